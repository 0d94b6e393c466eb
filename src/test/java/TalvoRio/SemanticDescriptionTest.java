/*
 * Drives the SemanticDescription editor through its own Swing fields, with every read or change of
 * a component run on the event dispatch thread through onEdt. Each test gets a new window from
 * openWindow, and closeWindow disposes it. Any click that opens a modal dialog is queued with
 * later, which leaves the test thread free to find that dialog with dialog() and answer its option
 * pane or file chooser. Generated files are written to a temporary folder and read back with Jena
 * to check the domain properties on the profile.
 */
package TalvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives the editor as its main() builds it; needs a display (xvfb-run). */
public class SemanticDescriptionTest {

    /**
     * Asserted property and class URIs are built from this prefix, so it must match the domain
     * namespace the editor writes exactly.
     */
    static final String DOMAIN = "http://127.0.0.1/ontology/All_Domain_Ontology.owl#";
    /**
     * Used only to find hasOutput values when counting the outputs of a generated process.
     */
    static final String PROCESS = "http://www.daml.org/services/owl-s/1.1/Process.owl#";
    static final String WSDL = SemanticDescriptionTest.class.getResource("/Dictionary.wsdl").toString();

    /**
     * Gives each test a new directory, so the Lemmatize.owl-lings files of different tests never
     * meet.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    SemanticDescription frame;

    @Before
    public void openWindow() throws Exception {
        // The window is built and shown on the event dispatch thread, and the returned frame is
        // kept for the test thread to read.
        frame = onEdt(() -> {
            SemanticDescription f = new SemanticDescription();
            f.setVisible(true);
            return f;
        });
    }

    @After
    public void closeWindow() throws Exception {
        onEdt(() -> {
            frame.dispose();
            return null;
        });
    }

    /**
     * Each box starts with a prompt item, followed by the ontology's subclass names in sorted
     * order, shown with spaces in place of underscores.
     */
    @Test
    public void windowOpensWithAnnotationBoxesFilledFromOntology() throws Exception {
        assertEquals("OWL-LingS Editor", frame.getTitle());
        assertItems(frame.comboBox_proc_level, "Select Processing Level", "Morphological Level", "Pragmatic Level",
                "Semantic Level", "Syntactic Level");
        assertItems(frame.comboBox_language, "Select Language", "Arabic", "English", "French");
        assertItems(frame.comboBox_treatment_type, "Select Treatment Type", "Analysis", "Generation", "Translation");
        assertItems(frame.comboBox_formalism, "Select Formalism", "Constraint Based Grammar", "Context Free Grammar",
                "Dependency Grammar");
        // The sub boxes merge subclasses of several parents into one list, so only one known index
        // of each is checked.
        assertEquals("Lexical Ambiguity", frame.comboBox_s_ph.getItemAt(2));
        assertEquals("HPSG", frame.comboBox_s_formalism.getItemAt(1));
        assertEquals("Chunking", frame.comboBox_s_analysis.getItemAt(1));
    }

    @Test
    public void loadingWsdlListsItsOperations_andNonWsdlIsRefused() throws Exception {
        load();
        // The WSDL lists four operations in file order; index 0 is Lemmatize, index 1 is
        // CountWords, and the output test uses indexes 2 and 3.
        assertEquals(4, frame.opList.getModel().getSize());
        assertEquals("Lemmatize", frame.opList.getModel().getElementAt(0).toString());
        assertEquals("CountWords", frame.opList.getModel().getElementAt(1).toString());

        // pom.xml is not a WSDL, so choosing it should raise an Error dialog and leave the
        // operation list empty once that dialog is acknowledged.
        onEdt(() -> {
            frame.urls.setSelectedItem(new File("pom.xml").toURI().toString());
            return null;
        });
        JOptionPane error = optionPane("Error");
        assertTrue(error.getMessage().toString().startsWith("Cannot load service description from file"));
        answer(error, JOptionPane.OK_OPTION);
        assertEquals(0, frame.opList.getModel().getSize());
    }

    @Test
    public void pickingAnOperationFillsNameDescriptionAndTables_andNoneEmptiesThem() throws Exception {
        select(0);
        // The name field has no field reference, so it is found by searching for a text field
        // whose text is Lemmatize.
        assertNotNull(find(frame, JTextField.class, "Lemmatize"));
        assertEquals("Gives the lemma of a word.", frame.textDescription.getText());
        // The third cell of each row starts as the parameter type; the class tree test later
        // replaces it with an OWL class name.
        TableModel inputs = frame.inputTable_mini.getModel();
        assertEquals(2, inputs.getRowCount());
        assertRow(inputs, 0, "text", "string", "string");
        assertRow(inputs, 1, "language", "string", "string");
        assertRow(frame.outputTable_mini.getModel(), 0, "lemma", "string", "string");
        assertEquals(2, frame.inputTable.getRowCount());
        assertTrue(frame.btnGenerateOwlls.isEnabled());

        select(1);
        // CountWords has no documentation of its own, so its description names the WSDL it came
        // from.
        assertEquals("Auto generated from " + WSDL, frame.textDescription.getText());
        assertRow(frame.outputTable_mini.getModel(), 0, "count", "int", "int");

        onEdt(() -> {
            // With no operation selected, all tables should be empty and Generate disabled.
            frame.opList.clearSelection();
            return null;
        });
        assertEquals(0, frame.inputTable_mini.getRowCount());
        assertEquals(0, frame.outputTable_mini.getRowCount());
        assertEquals(0, frame.outputTable.getRowCount());
        assertFalse(frame.btnGenerateOwlls.isEnabled());
    }

    @Test
    public void classTreeClickSetsTheSelectedRowsOwlType() throws Exception {
        select(0);
        later(() -> frame.button_I.doClick());
        answer(optionPane("Attention!!"), JOptionPane.OK_OPTION);

        onEdt(() -> {
            frame.inputTable_mini.setRowSelectionInterval(1, 1);
            return null;
        });
        later(() -> frame.button_I.doClick());
        JOptionPane dialog = optionPane("Linguistic Data");
        onEdt(() -> {
            JTree tree = find(dialog, JTree.class, null);
            // The search is breadth-first over every node, because Sentence may sit at any depth;
            // node texts end in "/", as ClassTree_new2 builds them.
            Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).breadthFirstEnumeration();
            while (nodes.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
                if (node.toString().equals(DOMAIN + "Sentence/")) {
                    tree.setSelectionPath(new TreePath(node.getPath()));
                }
            }
            // A synthetic single click at (5, 5) reaches the tree's mouse listeners, which read
            // the node selected just before.
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
            return null;
        });
        answer(dialog, JOptionPane.OK_OPTION);
        // Only the selected row 1 takes the short class name, cut from the node text between '#'
        // and the trailing '/'; row 0 keeps string.
        assertEquals("Sentence", frame.inputTable_mini.getValueAt(1, 2));
        assertEquals("string", frame.inputTable_mini.getValueAt(0, 2));
    }

    @Test
    public void addOutputCopiesTheFirstOutputRow() throws Exception {
        select(0);
        // Add output appends a copy of output row 0 of the operation currently selected.
        click("Add output");
        assertEquals(2, frame.outputTable_mini.getRowCount());
        assertRow(frame.outputTable_mini.getModel(), 1, "lemma", "string", "string");

        select(1);
        click("Add output");
        assertRow(frame.outputTable_mini.getModel(), 1, "count", "int", "int");
    }

    @Test
    public void annotationBoxesEnableInTurn_andCancelResetsThem() throws Exception {
        // The Processing Level box stays disabled until an operation is picked.
        assertFalse(frame.comboBox_proc_level.isEnabled());
        select(0);
        assertTrue(frame.comboBox_proc_level.isEnabled());
        assertFalse(frame.comboBox_resource.isEnabled());
        choose(frame.comboBox_proc_level, 3);
        assertTrue(frame.comboBox_resource.isEnabled());
        assertTrue(frame.comboBox_ph.isEnabled());
        assertEquals(DOMAIN + "Semantic_Level", frame.choix_proc_level);
        choose(frame.comboBox_language, 2);
        choose(frame.comboBox_ph, 1);

        // Cancel should put each box back on its prompt at index 0.
        click("Cancel");
        assertEquals("Select Processing Level", frame.comboBox_proc_level.getSelectedItem());
        assertEquals("Select Language", frame.comboBox_language.getSelectedItem());
        assertEquals("Select Phenomenon", frame.comboBox_ph.getSelectedItem());
    }

    @Test
    public void addSubPhenomenonAddsARowOfShortClassNames() throws Exception {
        // Sub-phenomenon rows need no operation; the sub formalism box opens once a sub-phenomenon
        // is chosen.
        assertFalse(frame.btnAddRefinedInto.isEnabled());
        choose(frame.comboBox_s_ph, 2);
        assertTrue(frame.comboBox_s_formalism.isEnabled());
        choose(frame.comboBox_s_formalism, 1);
        choose(frame.comboBox_s_analysis, 2);
        click("Add Sub Phenomenon");
        assertEquals(1, frame.s_pheno_Table.getRowCount());
        // Rows hold short class names with underscores: index 2 gives Lexical_Ambiguity, index 1
        // gives HPSG, and analysis index 2 gives Full_Parsing.
        assertRow(frame.s_pheno_Table.getModel(), 0, "Lexical_Ambiguity", "HPSG", "Full_Parsing");
    }

    @Test
    public void generateWritesAValidDescriptionThenAnnotatesIt() throws Exception {
        // Index 1 is Morphological Level. Language is left on its prompt and no sub analysis is
        // chosen, so has_Language and the refined node's has_Analysis_Type must both be absent.
        select(0);
        choose(frame.comboBox_proc_level, 1);
        choose(frame.comboBox_s_ph, 2);
        choose(frame.comboBox_s_formalism, 1);
        click("Add Sub Phenomenon");
        File file = generate();

        Model model = RDFDataMgr.loadModel(file.toURI().toString(), Lang.RDFXML);
        Resource profile = model.listSubjectsWithProperty(RDF.type,
                model.createResource("http://www.daml.org/services/owl-s/1.1/Profile.owl#Profile")).next();
        assertTrue(profile.hasProperty(model.createProperty(DOMAIN, "has_Processing_Level"),
                model.createResource(DOMAIN + "Morphological_Level")));
        assertFalse(profile.hasProperty(model.createProperty(DOMAIN, "has_Language")));
        Resource refined = profile.getPropertyResourceValue(model.createProperty(DOMAIN, "refined_into"));
        assertTrue(refined.hasProperty(RDF.type, model.createResource(DOMAIN + "Lexical_Ambiguity")));
        assertTrue(refined.hasProperty(model.createProperty(DOMAIN, "supported_By"), model.createResource(DOMAIN + "HPSG")));
        assertFalse(refined.hasProperty(model.createProperty(DOMAIN, "has_Analysis_Type")));
        assertTrue(frame.savedServices.contains(file));
    }

    @Test
    public void generateWritesEachRealOutputOnce_evenWithTwoOrNone() throws Exception {
        // Operation 2 has two real outputs and operation 3 has none; each must be written exactly
        // that many times.
        select(2);
        File file = generate();
        Model model = RDFDataMgr.loadModel(file.toURI().toString(), Lang.RDFXML);
        assertEquals(2, model.listObjectsOfProperty(model.createProperty(PROCESS, "hasOutput")).toList().size());

        // Deleting the file lets the second generate reuse the same path without the Save File
        // overwrite prompt, which generate() does not answer.
        assertTrue(file.delete());
        select(3);
        generate();
        model = RDFDataMgr.loadModel(file.toURI().toString(), Lang.RDFXML);
        assertFalse(model.contains(null, model.createProperty(PROCESS, "hasOutput")));
    }

    @Test
    public void cancelledGenerateLeavesTheSavedFileUnannotated() throws Exception {
        select(0);
        File file = generate();
        // A choice made after the first save must not reach the file when the second save is
        // cancelled.
        choose(frame.comboBox_language, 1);
        later(() -> frame.btnGenerateOwlls.doClick());
        JDialog dialog = dialog(null);
        onEdt(() -> {
            find(dialog, JFileChooser.class, null).cancelSelection();
            return null;
        });
        // An empty call on the event thread waits until the events already queued have run, so the
        // file is read only after the handler has finished.
        onEdt(() -> null);
        Model model = RDFDataMgr.loadModel(file.toURI().toString(), Lang.RDFXML);
        assertFalse(model.contains(null, model.createProperty(DOMAIN, "has_Language")));
    }

    @Test
    public void generateOnAnExistingFileKeepsItWhenTheUserSaysNo() throws Exception {
        select(0);
        // The file already exists and holds an empty RDF document; answering No must leave it
        // empty and record no saved service.
        File file = folder.newFile("kept.owl-lings");
        Files.writeString(file.toPath(), "<rdf:RDF xmlns:rdf=\"" + RDF.getURI() + "\"/>");
        later(() -> frame.btnGenerateOwlls.doClick());
        saveAs(file);
        answer(optionPane("Save File"), JOptionPane.NO_OPTION);
        onEdt(() -> null);
        assertTrue(RDFDataMgr.loadModel(file.toURI().toString(), Lang.RDFXML).isEmpty());
        assertTrue(frame.savedServices.isEmpty());
    }

    @Test
    public void quitAnnotatesTheLastSavedFile() throws Exception {
        select(0);
        choose(frame.comboBox_s_ph, 1);
        click("Add Sub Phenomenon");
        File file = generate();
        choose(frame.comboBox_language, 1);
        // Quit should apply the current choices to the last saved file and then dispose the
        // window.
        click("Quit");
        assertFalse(frame.isDisplayable());
        Model model = RDFDataMgr.loadModel(file.toURI().toString(), Lang.RDFXML);
        assertTrue(model.contains(null, model.createProperty(DOMAIN, "has_Language"), model.createResource(DOMAIN + "Arabic")));
        // Generate and Quit both pass the sub-phenomenon row: it is added once.
        assertEquals(1, model.listObjectsOfProperty(model.createProperty(DOMAIN, "refined_into")).toList().size());
        assertEquals(1, frame.vector_S_Ph.size());
    }

    // ---- helpers ----

    private File generate() throws Exception {
        // Every generate saves to this one name, whatever operation is selected.
        File file = new File(folder.getRoot(), "Lemmatize.owl-lings");
        // Queued rather than run directly, because the handler blocks in a modal file chooser that
        // the test thread must drive.
        later(() -> frame.btnGenerateOwlls.doClick());
        saveAs(file);
        JOptionPane success = optionPane("Success");
        answer(success, JOptionPane.OK_OPTION);
        onEdt(() -> null);
        return file;
    }

    private void saveAs(File file) throws Exception {
        // The chooser dialog is found by the chooser it contains, since its title is never
        // checked.
        JDialog dialog = dialog(null);
        onEdt(() -> {
            JFileChooser chooser = find(dialog, JFileChooser.class, null);
            chooser.setSelectedFile(file);
            chooser.approveSelection();
            return null;
        });
    }

    private void load() throws Exception {
        onEdt(() -> {
            frame.urls.setSelectedItem(WSDL);
            return null;
        });
    }

    private void select(int index) throws Exception {
        // The WSDL is reloaded each time, so the index always refers to the same four operations.
        load();
        onEdt(() -> {
            frame.opList.setSelectedIndex(index);
            return null;
        });
    }

    private void choose(JComboBox<?> box, int index) throws Exception {
        onEdt(() -> {
            box.setSelectedIndex(index);
            return null;
        });
    }

    private void click(String text) throws Exception {
        onEdt(() -> {
            find(frame, AbstractButton.class, text).doClick();
            return null;
        });
    }

    private static void assertItems(JComboBox<?> box, String... items) {
        // The item count is compared first, so an extra or missing entry fails the check.
        assertEquals(items.length, box.getItemCount());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], box.getItemAt(i));
        }
    }

    private static void assertRow(TableModel model, int row, String... cells) {
        // Only the first cells.length columns are compared.
        for (int i = 0; i < cells.length; i++) {
            assertEquals(cells[i], model.getValueAt(row, i));
        }
    }

    /** The option pane of the showing dialog with that title. */
    private static JOptionPane optionPane(String title) throws Exception {
        return find(dialog(title), JOptionPane.class, null);
    }

    private static void answer(JOptionPane pane, int option) throws Exception {
        onEdt(() -> {
            // Setting a value on the pane closes its dialog and returns that option to the code
            // that showed it.
            pane.setValue(option);
            return null;
        });
    }

    /** Waits for a showing dialog with that title, or holding a file chooser when title is null. */
    private static JDialog dialog(String title) throws Exception {
        // Polls up to 200 times, 50 ms apart, which is about ten seconds, because the dialog
        // appears only after a queued event runs. The window list is searched on the event thread.
        for (int i = 0; i < 200; i++) {
            JDialog found = onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && (title == null
                            ? find((JDialog) w, JFileChooser.class, null) != null
                            : title.equals(((JDialog) w).getTitle()))) {
                        return (JDialog) w;
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No dialog " + title);
    }

    /** The first component of that type under root, with that text when text is not null. */
    static <T extends Component> T find(Container root, Class<T> type, String text) {
        // Depth-first, in component order. A non-null text is matched only on buttons and text
        // fields, so no other component type can match it.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (text == null
                    || c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
                    || c instanceof JTextField && text.equals(((JTextField) c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void later(Runnable action) {
        EventQueue.invokeLater(action);
    }

    static <T> T onEdt(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        // Blocks until the call has run on the event thread; an Exception it throws is stored and
        // rethrown on the test thread as it is.
        EventQueue.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }
}
