package com.mikepenz.fontawesome_typeface_library;

import com.mikepenz.iconics.typeface.IIcon;

/**
 * Stand-in for the FontAwesome icon set of Iconics: only the icons the app names.
 */
public class FontAwesome {

	public enum Icon implements IIcon {
		faw_cog, faw_gamepad, faw_plus, faw_question, faw_refresh, faw_share_alt, faw_star, faw_trophy
	}
}
