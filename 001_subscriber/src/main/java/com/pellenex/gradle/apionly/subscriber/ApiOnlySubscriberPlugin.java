package com.pellenex.gradle.apionly.subscriber;

import java.io.File;
import org.gradle.api.GradleException;
import org.gradle.api.NamedDomainObjectContainer;
import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.provider.Provider;

/**
 * The subscriber plugin: adds the {@code channels} container, registers the shared {@link LockfileAccess}
 * service and the {@code verifyApiSpec} task that checks the files on disk against {@code apionly.lock}.
 */
public class ApiOnlySubscriberPlugin implements Plugin<Project> {

    @Override
    public void apply(Project project) {
        NamedDomainObjectContainer<ChannelSpec> channels =
                project.getObjects().domainObjectContainer(ChannelSpec.class);
        project.getExtensions().add("channels", channels);

        // One usage at a time, so tasks that touch the lock take turns.
        Provider<LockfileAccess> lockfileAccess = project.getGradle().getSharedServices()
                .registerIfAbsent("apionlyLockfileAccess", LockfileAccess.class,
                        spec -> spec.getMaxParallelUsages().set(1));

        project.getTasks().register("verifyApiSpec", task -> {
            // Declaring the service subjects this task to its one-usage limit.
            task.usesService(lockfileAccess);
            task.doLast(t -> {
                // The lock is read only when the task runs, so apionly.lock may be written after
                // the plugin is applied.
                Lockfile lock = Lockfile.read(project.file("apionly.lock"));
                for (String target : lock.targets()) {
                    Lockfile.Entry entry = lock.get(target);
                    // A channel named in the lock but never declared makes getByName throw; the
                    // directory is resolved against the project folder.
                    File directory = project.file(channels.getByName(entry.channel()).getDirectory().get());
                    entry.files().forEach((name, locked) -> {
                        String actual = Lockfile.sha256(new File(directory, name));
                        // The first file whose hash differs fails the task, and later files are
                        // not checked.
                        if (!actual.equals(locked)) {
                            throw new GradleException(target + ": " + name + " has sha256 " + actual
                                    + " but apionly.lock has " + locked);
                        }
                    });
                }
            });
        });
    }
}
