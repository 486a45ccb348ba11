/*
 * A set of feature names that has only one constant, SCREEN_CAPTURE.
 */
package com.solneto.xbqcore.constants

enum class FeatureEnum {
    SCREEN_CAPTURE
}
