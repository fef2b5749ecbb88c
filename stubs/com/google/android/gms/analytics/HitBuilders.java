package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' analytics hit builders.
 */
public class HitBuilders {

	public static class EventBuilder {

		private final Map<String, String> hit = new HashMap<String, String>();

		public EventBuilder() {
			hit.put("type", "event");
		}

		/** category */
		public EventBuilder a(String category) {
			hit.put("category", category);
			return this;
		}

		/** action */
		public EventBuilder b(String action) {
			hit.put("action", action);
			return this;
		}

		/** label */
		public EventBuilder c(String label) {
			hit.put("label", label);
			return this;
		}

		/** non-interaction */
		public EventBuilder b(boolean nonInteraction) {
			hit.put("nonInteraction", String.valueOf(nonInteraction));
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(hit);
		}
	}
}
