package com.mc.cpyr.lib_common.game.bank;

/** The precision that an award value is counted and shown with: {@link #getUnit()} is its number of decimal places. */
public enum Decimal {
    NO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3);

    private final int unit;

    Decimal(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }
}
