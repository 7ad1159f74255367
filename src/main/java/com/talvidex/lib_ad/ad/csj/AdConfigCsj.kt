/*
 * Empty subclass of BaseAdConfig that adds no fields or behaviour.
 */
package com.talvidex.lib_ad.ad.csj

import com.talvidex.lib_ad.ad.BaseAdConfig

class AdConfigCsj : BaseAdConfig()
