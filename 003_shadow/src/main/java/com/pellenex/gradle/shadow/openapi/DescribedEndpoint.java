package com.pellenex.gradle.shadow.openapi;

import com.pellenex.gradle.shadow.model.HttpVerb;

/**
 * A single operation documented by an OpenAPI/Swagger description.
 *
 * @param verb HTTP verb of the operation
 * @param path path of the operation
 */
public record DescribedEndpoint(HttpVerb verb, String path) {
}
