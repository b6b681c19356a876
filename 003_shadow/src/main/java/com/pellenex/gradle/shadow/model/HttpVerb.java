package com.pellenex.gradle.shadow.model;

/** HTTP verb of an endpoint, as mapped by Spring MVC request mappings. */
public enum HttpVerb {
	GET,
	HEAD,
	POST,
	PUT,
	PATCH,
	DELETE,
	OPTIONS,
	TRACE,
	/** The endpoint accepts any verb. */
	ANY;

	/**
	 * Maps a Spring {@code RequestMethod} enum constant name to a verb.
	 *
	 * @param springRequestMethodName a constant name such as {@code "GET"}
	 * @return the corresponding verb
	 */
	public static HttpVerb fromSpringRequestMethod(final String springRequestMethodName) {
		// Surrounding spaces and lower case are tolerated; a null name throws
		// NullPointerException, and an unknown name throws IllegalArgumentException.
		return HttpVerb.valueOf(springRequestMethodName.trim().toUpperCase());
	}
}
