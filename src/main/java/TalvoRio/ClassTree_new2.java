package TalvoRio;

import Domain_Ontology.Test_Faten_Extraction2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;

/**
 * The class hierarchy of an ontology as a JTree under owl:Thing. Each node's text is its class URI
 * followed by "/", which the Browse buttons cut between '#' and the last character.
 */
public class ClassTree_new2 {

    private final Model model;
    private final JTree tree;

    public ClassTree_new2(String ontologyURI) {
        model = RDFDataMgr.loadModel(ontologyURI);
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(OWL.Thing.getURI() + "/");
        for (String top : topClasses()) {
            root.add(node(top));
        }
        tree = new JTree(root);
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    public JTree getJTree() {
        return tree;
    }

    /** The text of the selected node, null when none is selected. */
    public String getSelect_node() {
        Object node = tree.getLastSelectedPathComponent();
        return node == null ? null : node.toString();
    }

    private DefaultMutableTreeNode node(String uri) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(uri + "/");
        for (String sub : Test_Faten_Extraction2.subClasses(model, uri)) {
            node.add(node(sub));
        }
        return node;
    }

    /** Sorted URIs of the named classes with no named superclass other than owl:Thing. */
    private List<String> topClasses() {
        List<String> tops = new ArrayList<String>();
        for (Resource c : model.listSubjectsWithProperty(RDF.type, OWL.Class).toList()) {
            boolean top = c.isURIResource() && !c.equals(OWL.Thing);
            for (RDFNode sup : model.listObjectsOfProperty(c, RDFS.subClassOf).toList()) {
                top &= !sup.isURIResource() || sup.equals(OWL.Thing);
            }
            if (top) {
                tops.add(c.getURI());
            }
        }
        Collections.sort(tops);
        return tops;
    }
}
