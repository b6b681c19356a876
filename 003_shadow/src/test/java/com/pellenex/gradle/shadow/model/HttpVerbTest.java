/*
 * Pins how HttpVerb.fromSpringRequestMethod maps names: every Spring RequestMethod name to its own
 * verb, " get " to GET after trimming and case folding, ANY to ANY, FETCH to
 * IllegalArgumentException and null to NullPointerException.
 */
package com.pellenex.gradle.shadow.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.springframework.web.bind.annotation.RequestMethod;

class HttpVerbTest {

	@Test
	void mapsEverySpringRequestMethodAndAny() {
		for (RequestMethod method : RequestMethod.values()) {
			assertEquals(method.name(), HttpVerb.fromSpringRequestMethod(method.name()).name());
		}
		assertEquals(HttpVerb.GET, HttpVerb.fromSpringRequestMethod(" get "));
		assertEquals(HttpVerb.ANY, HttpVerb.fromSpringRequestMethod("ANY"));
	}

	@Test
	void rejectsUnknownAndNullNames() {
		assertThrows(IllegalArgumentException.class, () -> HttpVerb.fromSpringRequestMethod("FETCH"));
		assertThrows(NullPointerException.class, () -> HttpVerb.fromSpringRequestMethod(null));
	}
}
