package Domain_Ontology;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDFS;

/**
 * Reads the linguistic domain ontology and lists, for each top class an annotation box shows, the
 * URIs of its direct subclasses, and for the sub-phenomenon boxes the subclasses of those. Every
 * list is sorted, so two instances list the same entries in the same order.
 */
public class Test_Faten_Extraction2 {

    public static final String ONTOLOGY = "http://127.0.0.1/ontology/All_Domain_Ontology.owl";
    static final String NS = ONTOLOGY + "#";

    public Vector<String> V_SubClass_PL = new Vector<String>();
    public Vector<String> V_SubClass_Resource = new Vector<String>();
    public Vector<String> V_SubClass_Phenomenon = new Vector<String>();
    public Vector<String> V_SubClass_App = new Vector<String>();
    public Vector<String> V_SubClass_Formalism = new Vector<String>();
    public Vector<String> V_SubClass_Analysis_Type = new Vector<String>();
    public Vector<String> V_SubClass_Language = new Vector<String>();
    public Vector<String> V_SubClass_Treatment_Type = new Vector<String>();

    // Static because SemanticDescription reads them through the class.
    public static Vector<String> V_SubClass_S_Phenomenon = new Vector<String>();
    public static Vector<String> V_SubClass_S_Formalism = new Vector<String>();
    public static Vector<String> V_SubClass_S_Analysis_Type = new Vector<String>();

    private final Model model = RDFDataMgr.loadModel(ONTOLOGY);

    public Test_Faten_Extraction2() {
        Affich_class_sub_class();
    }

    /** Clears and refills every list from the ontology. */
    public void Affich_class_sub_class() {
        fill(V_SubClass_PL, subClasses(NS + "Processing_Level"));
        fill(V_SubClass_Resource, subClasses(NS + "Resource"));
        fill(V_SubClass_Phenomenon, subClasses(NS + "Linguistic_Phenomenon"));
        fill(V_SubClass_App, subClasses(NS + "Approach"));
        fill(V_SubClass_Formalism, subClasses(NS + "Formalism"));
        fill(V_SubClass_Analysis_Type, subClasses(NS + "Analysis_Type"));
        fill(V_SubClass_Language, subClasses(NS + "Language"));
        fill(V_SubClass_Treatment_Type, subClasses(NS + "Treatment_Type"));
        fill(V_SubClass_S_Phenomenon, secondLevel(V_SubClass_Phenomenon));
        fill(V_SubClass_S_Formalism, secondLevel(V_SubClass_Formalism));
        fill(V_SubClass_S_Analysis_Type, secondLevel(V_SubClass_Analysis_Type));
    }

    private static void fill(Vector<String> target, List<String> uris) {
        target.clear();
        target.addAll(uris);
    }

    private List<String> secondLevel(List<String> parents) {
        List<String> uris = new ArrayList<String>();
        for (String parent : parents) {
            uris.addAll(subClasses(parent));
        }
        Collections.sort(uris);
        return uris;
    }

    private List<String> subClasses(String uri) {
        return subClasses(model, uri);
    }

    /** Sorted URIs of the named classes declared rdfs:subClassOf the class at uri in model. */
    public static List<String> subClasses(Model model, String uri) {
        List<String> uris = new ArrayList<String>();
        for (Resource sub : model.listSubjectsWithProperty(RDFS.subClassOf, model.createResource(uri)).toList()) {
            if (sub.isURIResource()) {
                uris.add(sub.getURI());
            }
        }
        Collections.sort(uris);
        return uris;
    }
}
