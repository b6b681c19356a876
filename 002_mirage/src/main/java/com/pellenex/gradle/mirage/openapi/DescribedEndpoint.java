package com.pellenex.gradle.mirage.openapi;

import com.pellenex.gradle.mirage.model.HttpVerb;

import java.util.List;

/**
 * An endpoint as described by an OpenAPI specification.
 *
 * @param verb the HTTP verb from the spec operation
 * @param path the spec's path
 * @param operationId the spec's {@code operationId}
 * @param tags the spec's {@code tags} list
 */
public record DescribedEndpoint(HttpVerb verb,
                                String path,
                                String operationId,
                                List<String> tags) {
}
