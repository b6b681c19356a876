import com.pellenex.gradle.mirage.model.Endpoint;
import com.pellenex.gradle.mirage.model.HttpVerb;
import com.pellenex.gradle.mirage.openapi.DescribedEndpoint;
import java.util.List;

/** Maps Spring RequestMethod names to verbs and prints the endpoints built from them: PATH NAME... */
public class MirageExample {

    public static void main(String[] args) {
        // args[0] is the path; each later argument is a verb name, and an unknown one throws and
        // ends the run.
        for (int i = 1; i < args.length; i++) {
            HttpVerb verb = HttpVerb.fromSpringRequestMethod(args[i]);
            System.out.println(new Endpoint(verb, args[0], "com.example.PetController",
                    "handle()", "PetController.java", 42));
            // The name is the lower-cased verb plus Pet, so GET gives getPet.
            System.out.println(new DescribedEndpoint(verb, args[0], verb.name().toLowerCase() + "Pet", List.of("pets")));
        }
    }
}
