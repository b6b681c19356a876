package com.pellenex.gradle.mirage.model;

/**
 * An HTTP verb as extracted from a Spring controller handler method's mapping annotations.
 */
public enum HttpVerb {
    /**
     * Constant names must match Spring's RequestMethod names exactly, because conversion goes
     * through valueOf.
     */
    GET,
    HEAD,
    POST,
    PUT,
    PATCH,
    DELETE,
    OPTIONS,
    TRACE,

    /**
     * Used when a handler method is annotated with a bare {@code @RequestMapping} that does not
     * specify a {@code method}. Such methods accept any verb at runtime.
     */
    ANY;

    /**
     * Returns the {@link HttpVerb} corresponding to a Spring {@code RequestMethod} enum constant
     * name (for example, {@code "GET"}).
     *
     * @param springRequestMethodName the constant name of
     * {@link org.springframework.web.bind.annotation.RequestMethod RequestMethod}
     * @return the matching {@link HttpVerb}
     * @throws IllegalArgumentException if the name is not a known {@link HttpVerb}
     */
    public static HttpVerb fromSpringRequestMethod(final String springRequestMethodName) {
        // Trims and upper-cases before lookup, so " get " maps to GET. A null name throws
        // NullPointerException. "ANY" also resolves here, though Spring's RequestMethod has no
        // such constant.
        return HttpVerb.valueOf(springRequestMethodName.trim().toUpperCase());
    }
}
