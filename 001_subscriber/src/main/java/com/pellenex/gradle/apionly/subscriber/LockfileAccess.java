package com.pellenex.gradle.apionly.subscriber;

import org.gradle.api.services.BuildService;
import org.gradle.api.services.BuildServiceParameters;

/** Parameterless build service for shared access to the {@code apionly.lock} model. */
public abstract class LockfileAccess implements BuildService<BuildServiceParameters.None> {}
