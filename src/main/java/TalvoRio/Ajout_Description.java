package TalvoRio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Vector;

import org.apache.jena.atlas.io.IO;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.vocabulary.RDF;

/**
 * Adds the choices of the annotation boxes to the profile of a saved OWL-LingS file, as values of
 * the domain ontology's properties, and writes the file back.
 */
public class Ajout_Description {

    static final String DOMAIN = "http://127.0.0.1/ontology/All_Domain_Ontology.owl#";
    static final String PROFILE = "http://www.daml.org/services/owl-s/1.1/Profile.owl#Profile";

    /**
     * The top-level choices are full class URIs, empty when not made. The three vectors hold the
     * Sub Phenomenon rows by index, as short class names; each row with a sub-phenomenon becomes
     * one refined_into value typed by it, with its formalism and analysis type.
     */
    public void Ajout_Desc(String fileURI, String procLevel, String language, String treatmentType,
            String resource, String phenomenon, String approach, String formalism, String analysisType,
            Vector subPhenomena, Vector subFormalisms, Vector subAnalysisTypes)
            throws FileNotFoundException, URISyntaxException {
        File file = new File(new URI(fileURI));
        Model model = ModelFactory.createDefaultModel();
        InputStream in = new FileInputStream(file);
        try {
            RDFDataMgr.read(model, in, fileURI, Lang.RDFXML);
        } finally {
            IO.close(in);
        }
        model.setNsPrefix("domain", DOMAIN);

        for (Resource profile : model.listSubjectsWithProperty(RDF.type, model.createResource(PROFILE)).toList()) {
            add(profile, "has_Processing_Level", procLevel);
            add(profile, "has_Language", language);
            add(profile, "has_Treatment_Type", treatmentType);
            add(profile, "has_Resource", resource);
            add(profile, "has_Phenomenon", phenomenon);
            add(profile, "treated_By", approach);
            add(profile, "supported_By", formalism);
            add(profile, "has_Analysis_Type", analysisType);
            for (int i = 0; i < subPhenomena.size(); i++) {
                String ph = text(subPhenomena.get(i));
                String form = text(subFormalisms.get(i));
                String at = text(subAnalysisTypes.get(i));
                if (ph.isEmpty()) {
                    continue;
                }
                // Named from its three parts, so the same row added again adds nothing new.
                Resource refined = model.createResource(profile.getURI() + "_refined_into_" + ph + "_" + form + "_" + at,
                        model.createResource(DOMAIN + ph));
                profile.addProperty(property(model, "refined_into"), refined);
                add(refined, "supported_By", form.isEmpty() ? "" : DOMAIN + form);
                add(refined, "has_Analysis_Type", at.isEmpty() ? "" : DOMAIN + at);
            }
        }

        OutputStream out = new FileOutputStream(file);
        try {
            RDFDataMgr.write(out, model, RDFFormat.RDFXML_ABBREV);
        } finally {
            IO.close(out);
        }
    }

    /** Adds subject property classURI, unless classURI is empty. */
    private static void add(Resource subject, String property, String classURI) {
        if (classURI != null && !classURI.isEmpty()) {
            subject.addProperty(property(subject.getModel(), property), subject.getModel().createResource(classURI));
        }
    }

    private static Property property(Model model, String localName) {
        return model.createProperty(DOMAIN, localName);
    }

    private static String text(Object cell) {
        return cell == null ? "" : cell.toString().trim();
    }
}
