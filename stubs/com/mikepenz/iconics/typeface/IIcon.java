package com.mikepenz.iconics.typeface;

/**
 * Stand-in for Iconics' icon type: marks the icons an IconicsDrawable can be made of.
 */
public interface IIcon {
}
