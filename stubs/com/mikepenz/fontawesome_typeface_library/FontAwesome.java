package com.mikepenz.fontawesome_typeface_library;

import com.mikepenz.iconics.typeface.IIcon;

/**
 * Stand-in for the FontAwesome icon set of Iconics: only the icons the app names, each with its own
 * colour, which its IconicsDrawable shows in place of the glyph unless the app names a colour.
 */
public class FontAwesome {

	public enum Icon implements IIcon {
		faw_cog(0xFF607D8B), faw_gamepad(0xFF3F51B5), faw_plus(0xFF43A047), faw_question(0xFF8E24AA),
		faw_refresh(0xFF00897B), faw_share_alt(0xFF1E88E5), faw_star(0xFFFFB300), faw_trophy(0xFF6D4C41);

		public final int color;

		Icon(int color) {
			this.color = color;
		}
	}
}
