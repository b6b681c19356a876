package com.pellenex.gradle.shadow.model;

/**
 * An HTTP endpoint exposed by a Spring controller.
 *
 * @param verb         HTTP verb of the endpoint
 * @param path         path pattern of the endpoint
 * @param declaringClass name of the controller class declaring the endpoint
 * @param methodSignature signature of the handler method
 * @param sourceFile   source file of the controller class
 * @param lineNumber   line number of the handler method
 */
public record Endpoint(
		HttpVerb verb,
		String path,
		String declaringClass,
		String methodSignature,
		String sourceFile,
		int lineNumber
) {
}
