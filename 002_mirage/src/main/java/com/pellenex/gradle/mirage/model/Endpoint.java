package com.pellenex.gradle.mirage.model;

/**
 * An HTTP endpoint extracted from a Spring controller class, with its verb, resolved runtime path
 * (e.g. {@code /api/v1/pets/{petId}}) and the location of its handler method.
 *
 * @param verb the HTTP verb this endpoint accepts; {@link HttpVerb#ANY} for a bare
 * {@code @RequestMapping} with no explicit {@code method}
 * @param path the resolved runtime path
 * @param declaringClass the binary name of the Spring controller class declaring this endpoint
 * (for example, {@code com.example.PetController})
 * @param methodSignature a human-readable signature of the handler method (for example,
 * {@code getPet(java.lang.Long)})
 * @param sourceFile the source file of the declaring class
 * @param lineNumber the source line number of the handler method
 */
public record Endpoint(HttpVerb verb,
                       String path,
                       String declaringClass,
                       String methodSignature,
                       String sourceFile,
                       int lineNumber) {
}
