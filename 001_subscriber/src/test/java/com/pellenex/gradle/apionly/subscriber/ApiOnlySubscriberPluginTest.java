/*
 * Applies the subscriber plugin to a project in a temp folder, declares two channels, writes three
 * files and an apionly.lock holding their sha256 values, then runs the verifyApiSpec actions
 * directly. The first run must pass; after one locked file is rewritten, the second run must throw
 * a GradleException naming that file.
 */
package com.pellenex.gradle.apionly.subscriber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.gradle.api.GradleException;
import org.gradle.api.NamedDomainObjectContainer;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApiOnlySubscriberPluginTest {

    @TempDir
    Path dir;

    @Test
    @SuppressWarnings("unchecked")
    void verifyApiSpecPassesUntilALockedFileChanges() throws Exception {
        // The project directory is the JUnit temp folder, so the channel directories and
        // apionly.lock written below all resolve inside it.
        Project project = ProjectBuilder.builder().withProjectDir(dir.toFile()).build();
        project.getPluginManager().apply("com.pellenex.gradle.apionly.subscriber");
        NamedDomainObjectContainer<ChannelSpec> channels =
                (NamedDomainObjectContainer<ChannelSpec>) project.getExtensions().getByName("channels");
        channels.create("arc-repo").getDirectory().set("contracts");
        ChannelSpec share = channels.create("team-share");
        share.getType().set("directory");
        share.getDirectory().set("shared");
        // arc-repo never sets a type, so this checks the default the test expects, while
        // team-share checks an explicitly set value.
        assertEquals("maven", channels.getByName("arc-repo").getType().get());
        assertEquals("directory", share.getType().get());

        File api = Files.writeString(Files.createDirectories(dir.resolve("contracts")).resolve("api.apiarc"), "v1").toFile();
        File jar = Files.writeString(dir.resolve("contracts/api-sources.jar"), "src").toFile();
        File events = Files.writeString(Files.createDirectories(dir.resolve("shared")).resolve("events.apiarc"), "e").toFile();
        // Hashes come from the files as written, so the lock matches the disk until a file
        // changes; each entry's channel must name a channel created above, because the task looks
        // it up by name.
        Lockfile lock = new Lockfile();
        lock.put(new Lockfile.Entry("com.example:api", "1.0", "arc-repo",
                Map.of("api.apiarc", Lockfile.sha256(api), "api-sources.jar", Lockfile.sha256(jar))));
        lock.put(new Lockfile.Entry("com.example:events", "2.0", "team-share",
                Map.of("events.apiarc", Lockfile.sha256(events))));
        lock.write(dir.resolve("apionly.lock").toFile());

        // The shared service admits one usage at a time, so tasks touching the lock run one after
        // another.
        assertEquals(1, project.getGradle().getSharedServices().getRegistrations()
                .getByName("apionlyLockfileAccess").getMaxParallelUsages().get());
        Task task = project.getTasks().getByName("verifyApiSpec");
        // Running the actions straight from the task skips the task graph; returning without an
        // exception means every locked hash matched.
        task.getActions().forEach(action -> action.execute(task));

        // Writing v2 gives api.apiarc a new sha256, so the rerun must fail on that file.
        Files.writeString(api.toPath(), "v2");
        GradleException failure = assertThrows(GradleException.class,
                () -> task.getActions().forEach(action -> action.execute(task)));
        assertTrue(failure.getMessage().contains("api.apiarc"), failure.getMessage());
    }
}
