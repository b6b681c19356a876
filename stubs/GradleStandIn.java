// Stand-in for the `gradle` command, which cannot be had here: it evaluates the current folder's
// build.gradle in a ProjectBuilder project on that folder and runs the actions of the task named first.
import java.io.File;
import java.util.Map;
import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.testfixtures.ProjectBuilder;

/** Runs one task of a build script the way {@code gradle TASK} would, without its daemon or task graph. */
public class GradleStandIn {

    public static void main(String[] args) {
        int status = 0;
        try {
            Project project = ProjectBuilder.builder()
                    .withProjectDir(new File("").getAbsoluteFile())
                    .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
                    .build();
            project.apply(Map.of("from", "build.gradle"));
            Task task = project.getTasks().getByName(args[0]);
            // Only this task's actions run; unlike gradle, tasks it depends on never run.
            for (Action<? super Task> action : task.getActions()) {
                action.execute(task);
            }
            System.out.println("BUILD SUCCESSFUL");
        } catch (RuntimeException e) {
            System.out.println("BUILD FAILED: " + e.getMessage());
            status = 1;
        }
        // Gradle leaves non-daemon threads behind.
        System.exit(status);
    }
}
