// Stand-in for the kinetic SDK's ad config (com.vimedia.core.kinetic.config.ADConfig), which can't be had:
// the list of ad positions the SDK's config names (o00oO0o). The stand-in SDK loads no config.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    /** One ad position: its name (o00oO0o), type and id (o0Oo0). */
    public static class ADPosition {
        public String o00oO0o;
        public String o0Oo0;
        private final String type;

        public ADPosition(String name, String type, String id) {
            this.o00oO0o = name;
            this.type = type;
            this.o0Oo0 = id;
        }

        public String getType() { return type; }
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    public ADPositionList o00oO0o;
}
