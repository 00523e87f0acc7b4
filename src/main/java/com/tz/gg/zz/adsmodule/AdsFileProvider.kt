/*
 * Registers a module file provider that adds nothing to BaseFileProvider.
 */
package com.tz.gg.zz.adsmodule

import shared.content.provider.BaseFileProvider

class AdsFileProvider : BaseFileProvider()
