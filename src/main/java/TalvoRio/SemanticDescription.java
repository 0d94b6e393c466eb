package TalvoRio;

import Domain_Ontology.Test_Faten_Extraction2;

import examples.OWLSValidator;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ProgressMonitor;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.namespace.QName;

import org.mindswap.owl.OWLFactory;
import org.mindswap.owl.OWLKnowledgeBase;
import org.mindswap.owl.vocabulary.OWL;
import org.mindswap.utils.QNameProvider;
import org.mindswap.utils.SwingUtils;
import org.mindswap.utils.URIUtils;
import org.mindswap.wsdl.WSDLOperation;
import org.mindswap.wsdl.WSDLParameter;
import org.mindswap.wsdl.WSDLService;
import org.mindswap.wsdl.WSDLTranslator;

/**
 * The frame is its own ActionListener for the Browse Local button, the urls combo and the Advanced
 * button, and actionPerformed dispatches on their action commands. Nearly all state lives in
 * instance fields declared further down, and those are initialized before the constructor body
 * calls initComponents.
 */
public class SemanticDescription extends JFrame implements ActionListener{
	
	private JPanel contentPane;
	
	/**
	 * Columns of the full inputTable and outputTable. addParams fills the first four and leaves
	 * XSLT null, so doGenerate passes null as the XSLT transformation unless that cell was edited.
	 */
	final String columnNames[] = { "WSDL Parameter", "WSDL Type",
        "OWL-S Name", "OWL Type", "XSLT" };

/**
 * Zero rows, so inputTable and outputTable start empty until doSelect gives them real models.
 */
final String emptyRow[][] = {};
JTable inputTable = new JTable(emptyRow, columnNames);
JTable inputTable_mini;

JTable outputTable_mini;

// ********** tables de sous phenomenene
Vector<String> vector_S_Ph = new Vector<String>();
/**
 * Parallel with vector_S_Ph and vector_S_form: updateDisplayedService clears all three and refills
 * them from the three columns of the sub-phenomenon table, one entry per row, before passing them
 * to Ajout_Desc.
 */
Vector<String> vector_S_Analysis_Type = new Vector<String>();
Vector<String> vector_S_form = new Vector<String>();

JTable table_I;

/**
 * Prefix and URI columns of the namespace model that updateNS builds from qnames.
 */
final String nsColumnNames[] =        { "Abbr", "URI" };

private String[] columnNames1;
private String[][] dataValues1;
private String[][] dataValues_o;


// **************
Vector<String> vector_A = new Vector<String>();

// modèle de table : la première colonne n'est pas éditable
public class myTableModel extends DefaultTableModel {
    
    String dat;
    JButton button = new JButton("Browse");

    /**
     * The name passed in selects the editing rule, and initComponents passes "owntable" for both
     * mini tables. These models last only until doSelect replaces them with DefaultTableModel
     * instances, whose cells are all editable.
     */
    myTableModel(String tname) {
    dat = tname;
    }

    /**
     * Column 0 is read-only when dat is the "owntable" literal. == compares references, which
     * holds here because identical string literals are the same interned object. Every other cell,
     * and every cell of a model made with another name, is editable.
     */
    public boolean isCellEditable(int row, int cols) {
    if (dat == "owntable" && cols == 0) {
        return false;
    } else {
        return true;
    }
    }
}

   /**
    * Builds the whole window through initComponents; any exception it throws propagates to the
    * caller, which in main is only printed.
    */
   public SemanticDescription() throws FileNotFoundException, URISyntaxException, SQLException {
	   
       setBackground(new Color(236, 233, 216));
      initComponents();
       setTitle("OWL-LingS Editor");
       System.out.println(" ################### 33333333333################# ");
   }

/**
 * Dispatches on the action command: Browse_WSDL comes from the Browse Local button, load from the
 * urls combo, and advanced from the Advanced button.
 */
public void actionPerformed(ActionEvent e) {
    System.out.println("++++++++++++actionPerformed +++++++++++++++++");
    if (e.getActionCommand().equals("Browse_WSDL")) {
    	System.out.println("++++++++++++if dobrowse +++++++++++++++++");
            doBrowse();
        } else if (e.getActionCommand().equals("load")) {
            doLoad();
        } else if (e.getActionCommand().equals("advanced")) {
            showAdvanced();
        }
        else if (e.getActionCommand().equals("generate")) {
           try {
			// doGenerate throws URISyntaxException when a type URI it builds is malformed; that
			// happens before the file is written, and here the exception is only printed, with
			// nothing shown to the user.
			doGenerate();
		} catch (URISyntaxException e1) {
			
			e1.printStackTrace();
		}
        }
        else if (e.getActionCommand().equals("close")) {
        	
        	// Disposes the enclosing window when there is one; otherwise the whole JVM exits.
        	Window window = SwingUtilities.getWindowAncestor(this);
        	
            if (window != null) {
                window.dispose();
            } else {
                System.exit(0);
            }
        }
        else if (e.getActionCommand().equals("load")) {
                doLoad();
            }
}

    
    /**
     * Gives every label the same 100-pixel preferred, minimum and maximum width so a column of
     * labels lines up, while heights keep the label's own values.
     */
    JLabel createLabel(String text) {
        JLabel label = new JLabel(text);
        label.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        label.setVerticalAlignment(SwingConstants.TOP);
        int labelWidth = 100;
        label.setPreferredSize(new Dimension(labelWidth, label
                .getPreferredSize().height));
        label.setMaximumSize(new Dimension(labelWidth, label.getMaximumSize().height));
        label.setMinimumSize(new Dimension(labelWidth, label.getMinimumSize().height));
        return label;
    }

    /**
     * Lays labels out on a GridBagLayout anchored west, each with 2-pixel insets. The single
     * constraints object c is reused for every component, so fields set for one pass must be reset
     * before the next; the loop resets gridwidth, fill and weightx at the start of each pass.
     */
    private JPanel createTableLayout(JComponent[] labels, JComponent[] textFields) {
        JPanel textControlsPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        textControlsPane.setLayout(gridbag);
        
        c.anchor = GridBagConstraints.WEST;
        int numLabels = labels.length;

        for (int i = 0; i < numLabels; i++) {
            c.gridwidth = GridBagConstraints.RELATIVE; //next-to-last
            c.fill = GridBagConstraints.NONE;      //reset to default
            c.weightx = 0.0;                       //reset to default
            c.insets = new Insets(2,2,2,2);
            gridbag.setConstraints(labels[i], c);
            textControlsPane.add(labels[i]);
            
            c.gridwidth = GridBagConstraints.REMAINDER;     //end row
            if( i==numLabels-1 ) {
            	c.gridheight = GridBagConstraints.REMAINDER;
            }
            c.fill = GridBagConstraints.BOTH;
            c.weightx = 1.0;
            c.weighty = 1.0;
            c.insets = new Insets(2,2,2,2);
        }
        return textControlsPane;
    }

/**
 * Loads the WSDL named by the urls combo's current item and lists its operations in opList. Spaces
 * are percent-encoded first, so file:/tmp/my service.wsdl becomes file:/tmp/my%20service.wsdl. Any
 * failure empties the list and reports the URL and the exception in an error dialog.
 */
void doLoad()
{
    final String url = urls.getSelectedItem().toString().replaceAll(" ", "%20");
    try {
        WSDLService s = WSDLService.createService(url);
        // The list holds WSDLOperation objects, which doSelect and doGenerate cast back from
        // getSelectedValue.
        List ops = s.getOperations();
        opList.setListData(ops.toArray());
    }
    catch( final Exception e ) {
    	
        opList.setListData(new Vector());

        // The error dialog is queued with invokeLater; e and url are final so the Runnable can
        // capture them.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(null, 
                        "Cannot load service description from file\n " + url + "\n" + e,
                        "Error", JOptionPane.ERROR_MESSAGE);
            }
        });      
    }
}

 /**
  * Lets the user pick a local WSDL file and puts its file URL into urls. Setting the combo's item
  * fires its action event, and its load command makes actionPerformed call doLoad, so browsing
  * also loads the service.
  */
 void doBrowse() {
	 System.out.println("++++++++++++ds dobrowse +++++++++++++++++");
     JFileChooser fc = new JFileChooser();
     
     int returnVal = fc.showOpenDialog(null);

     // Cancel or a closed dialog returns without touching urls.
     if (returnVal != JFileChooser.APPROVE_OPTION) {
         return;
     }
     
     File file = fc.getSelectedFile();
     
     // A typed file name that does not exist is reported and ignored.
     if( !file.exists() ) {
         JOptionPane.showMessageDialog(null, 
                 file.getAbsolutePath() + "does not exist!", "Error", 
                 JOptionPane.ERROR_MESSAGE);
         return;
     }
     
     try {
         urls.setSelectedItem(file.toURL().toExternalForm());  
     }
     catch( MalformedURLException e ) {
         JOptionPane.showMessageDialog(null, "Not a valid file path " + 
                 file.getAbsolutePath() + "\n" + e, "Error", 
                 JOptionPane.ERROR_MESSAGE);
     }
 }
/**
 * Refreshes the form for the operation selected in opList. With no selection, the name and
 * description are cleared, all four parameter tables are emptied and Generate is disabled.
 */
void doSelect() {
    WSDLOperation op = (WSDLOperation) opList.getSelectedValue();
    
    if (op == null) {
        serviceNameField.setText("");
        textDescription.setText("");
        
        addParams_mini(new Vector(), inputTable_mini);
       
        addParams_mini(new Vector(), outputTable_mini);
        addParams(new Vector(), inputTable);
        addParams(new Vector(), outputTable);
        btnGenerateOwlls.setEnabled(false);
        
    } else {
    	System.out.println("-----------{{{{{ op.getName()}}}}====== "+ op.getName());
    	System.out.println("-----------µµµµµµµµµ serviceNameField.getText() µµµµµµµµµµ"
                + "====== " + serviceNameField.getText());
       // Shows the operation name. doGenerate later reads this field for the translator's service
       // name and for the namespace, so edits made here carry through.
       serviceNameField.setText(op.getName());

       
       // Without WSDL documentation, the description names the service file the operation came
       // from.
       if (op.getDocumentation() == null) {
           textDescription.setText("Auto generated from " + 
                   op.getService().getFileURI());                        
       } else {
           textDescription.setText(op.getDocumentation());
       }
       
       // Moves the caret to the start so a long description is shown from its first line.
       textDescription.setCaretPosition(0);
    
    System.out.println("----------- op.getName()====== "+ op.getName());
System.out.println("----------- op.getInputs()====== "+ op.getInputs());
   System.out.println("-----------||||||| op.getInputs()||||||||====== "+ op.getInputs());
     System.out.println("-----------||||||| op.getOutputs()||||||||====== "+ op.getOutputs());
   
       // Each mini table must get its new four-column model before its button column is set up.
       // addbutton and addbutton_O look up the Annotation column by name, and JTable.getColumn
       // throws IllegalArgumentException when that column is absent. addParams_mini_O also refills
       // valeur_output and the shared model used by Add output.
       addParams_mini(op.getInputs(), inputTable_mini);
       addbutton(); 
    	addParams_mini_O(op.getOutputs(), outputTable_mini);
    	addbutton_O(); 
       // The full tables are built from the same parameter lists, so row i of each full table and
       // of its mini table describe the same parameter. doGenerate relies on this.
       addParams(op.getInputs(), inputTable);
       addParams(op.getOutputs(), outputTable);
      
      
       btnGenerateOwlls.setEnabled(true);
       // Only these three combos open here. Resource and phenomenon open from the processing-level
       // listener, approach and formalism from the phenomenon listener, and analysis type from the
       // formalism listener.
       comboBox_proc_level.setEnabled(true);
      
       comboBox_treatment_type.setEnabled(true);
       comboBox_language.setEnabled(true);
    }
// Runs in both branches, after the tables are rebuilt.
updateNS();
}
/**
 * Installs the Browse renderer and ButtonEditor on the input Annotation column. The editor returns
 * button_I, so clicking a cell fires the button_I listener from initComponents, which opens the
 * class tree for the selected row.
 */
private void addbutton() {
    inputTable_mini.getColumn("Annotation").setCellRenderer(new ButtonRenderer());
       inputTable_mini.getColumn("Annotation").setCellEditor(
               new ButtonEditor(new JCheckBox()));
               }
/**
 * Same as addbutton for the output mini table, using button_o and the output tree listener.
 */
private void addbutton_O() {
    outputTable_mini.getColumn("Annotation").setCellRenderer(new ButtonRenderer_O());
       outputTable_mini.getColumn("Annotation").setCellEditor(
               new ButtonEditor_O(new JCheckBox()));
               }

/**
 * Centers the advanced dialog on screen with SwingUtils before showing it.
 */
void showAdvanced()
{
    SwingUtils.centerFrame(advanced);
    advanced.show();
}
/**
 * Fills table with a fresh five-column model, one row per WSDLParameter: local name, short WSDL
 * type, OWL-S name, short OWL type, and a null XSLT cell. A missing type counts as xsd:any. A
 * SOAP-encoding type, or any XML Schema type other than any, maps to the XML Schema datatype with
 * the same local name, so a SOAP-encoding string becomes the XML Schema string datatype. Every
 * other type, xsd:any included, becomes owl:Thing.
 */
private void addParams(Vector params, JTable table) {
    DefaultTableModel model = new DefaultTableModel(columnNames, 0);

    for (Iterator i = params.iterator(); i.hasNext();) {
        String[] row = new String[columnNames.length];
        WSDLParameter p = (WSDLParameter) i.next();
        
        // the default type is any
        QName paramType = p.getType() == null 
        	? new QName("http://www.w3.org/2001/XMLSchema", "any")
        	: p.getType();
        String wsdlType = paramType.getNamespaceURI() + "#"
                + paramType.getLocalPart();
        String type = OWL.Thing.toString();
        
        // && binds tighter than ||, so the test reads: SOAP encoding, or else XML Schema but not
        // any.
        if (paramType.getNamespaceURI().equals("http://schemas.xmlsoap.org/soap/encoding/") ||
        		paramType.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema") && !paramType.getLocalPart().equals("any")) {
            type = "http://www.w3.org/2001/XMLSchema#" + paramType.getLocalPart();
        }

        // The OWL-S name starts out equal to the WSDL local name; doGenerate reads it from column
        // 2 and makes it unique.
        row[0] = URIUtils.getLocalName(p.getName());
        row[1] = qnames.shortForm(wsdlType);
        row[2] = row[0];
        row[3] = qnames.shortForm(type);
        System.out.println(" ++++--------  row[0]-----------++++ "+ row[0]);
        System.out.println(" ++++--------  row[1]------------++++ "+ row[1]);
        System.out.println(" ++++--------  row[2]-----------++++ "+ row[2]);
        System.out.println(" ++++--------  row[3]------------++++ "+ row[3]);
       
        model.addRow(row);
    }
    
    table.setModel(model);
}
/**
 * Builds the four-column mini model (WSDL Parameter, WSDL Type, OWL Type, Annotation) with the
 * same type mapping as addParams, and leaves Annotation null for the Browse renderer. Both type
 * columns drop the first four characters of the short form, which assumes a four-character prefix:
 * the short form xsd:string is shown as string. doGenerate later puts xsd: back in front of column
 * 2.
 */
private void addParams_mini(Vector params, JTable table) {
	
	System.out.println(" ++++--------  addParams_mini-----------++++ ");
	
	    DefaultTableModel model = new DefaultTableModel(columnNames_output, 0);
	    
	    
	    for (Iterator i = params.iterator(); i.hasNext();) {
	        // Rows are sized from columnNames_output, which initComponents fills before any
	        // operation can be selected.
	        String[] row = new String[columnNames_output.size()];
	        WSDLParameter p = (WSDLParameter) i.next();
	        
	        // the default type is any
	        QName paramType = p.getType() == null 
	        	? new QName("http://www.w3.org/2001/XMLSchema", "any")
	        	: p.getType();
	        String wsdlType = paramType.getNamespaceURI() + "#"
	                + paramType.getLocalPart();
	        String type = OWL.Thing.toString();
	        
	        if (paramType.getNamespaceURI().equals("http://schemas.xmlsoap.org/soap/encoding/") ||
	                paramType.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema") && !paramType.getLocalPart().equals("any")) {
	            type = "http://www.w3.org/2001/XMLSchema#" + paramType.getLocalPart();
	        }

	        row[0] = URIUtils.getLocalName(p.getName());
	        
	        
	        String type_wsdl;
	        type_wsdl = qnames.shortForm(wsdlType);
	        row[1] = type_wsdl.substring(4, type_wsdl.length());
	        String type_owl;
	        type_owl = qnames.shortForm(type);
	        System.out.println(" ++++------------------ type_owl-------------------------++++ "+ type_owl);
	        row[2] = type_owl.substring(4, type_owl.length());
	        System.out.println(" ++++--------  row[0]-----------++++ "+ row[0]);
	        System.out.println(" ++++--------  row[1]------------++++ "+ row[1]);
	        System.out.println(" ++++--------  row[2]------------++++ "+ row[2]);

	        model.addRow(row);
	    }
	    
	    table.setModel(model);
}
/**
 * Holds three strings per output of the selected operation, in row order: name, WSDL type and OWL
 * type. add_other_ligne_output copies the first three, which belong to the first output.
 */
Vector<String> valeur_output = new Vector<String>();
 JScrollPane scrollPane_O ;
 JPanel panel_output;

/**
 * Builds the same rows as addParams_mini, but the model goes into the shared model field and
 * straight onto outputTable_mini, and each row's three values are also appended to valeur_output.
 * Keeping the model in a field lets addParams_mini_O_AddO append extra rows to it later.
 */
private void addParams_mini_O(Vector params, JTable table) {
	
	System.out.println(" ++++--------  addParams_mini_O-----------++++ ");
	
	// Each operation gets a new model, so rows added with Add output for a previously selected
	// operation are dropped.
	model = new DefaultTableModel(columnNames_output, 0);
	valeur_output.clear();
	    
	    for (Iterator i = params.iterator(); i.hasNext();) {
	        String[] row2 = new String[columnNames_output.size()];
	        WSDLParameter p = (WSDLParameter) i.next();
	        
	        // the default type is any
	        QName paramType = p.getType() == null 
	        	? new QName("http://www.w3.org/2001/XMLSchema", "any")
	        	: p.getType();
	        String wsdlType = paramType.getNamespaceURI() + "#"
	                + paramType.getLocalPart();
	        String type = OWL.Thing.toString();
	        
	        if (paramType.getNamespaceURI().equals("http://schemas.xmlsoap.org/soap/encoding/") ||
	                paramType.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema") && !paramType.getLocalPart().equals("any")) {
	            type = "http://www.w3.org/2001/XMLSchema#" + paramType.getLocalPart();
	        }

	        row2[0] = URIUtils.getLocalName(p.getName());
	        
	        
	        String type_wsdl;
	        type_wsdl = qnames.shortForm(wsdlType);
	        row2[1] = type_wsdl.substring(4, type_wsdl.length());
	        String type_owl;
	        type_owl = qnames.shortForm(type);
	        System.out.println(" ++++------------------ type_owl-------------------------++++ "+ type_owl);
	        row2[2] = type_owl.substring(4, type_owl.length());
	     
	        // valeur_output is cleared above, so it holds only this operation's outputs.
	        // add_other_ligne_output reads only its first three entries.
	        valeur_output.add(row2[0]);
	        valeur_output.add(row2[1]);
	        valeur_output.add(row2[2]);
	     
	        System.out.println(" ++++--------  row[0]-----------++++ "+ row2[0]);
	        System.out.println(" ++++--------  row[1]------------++++ "+ row2[1]);
	        System.out.println(" ++++--------  row[2]------------++++ "+ row2[2]);
	        System.out.println(" ++++--------valeur_output----------++++ "+ valeur_output);

	        model.addRow(row2);
	    }
	    
	    outputTable_mini.setModel(model);
}
/**
 * The output mini model that addParams_mini_O creates and addParams_mini_O_AddO appends to; it is
 * null until an operation has been selected.
 */
DefaultTableModel model;
/**
 * Writes the selected operation as an OWL-S file and validates it. The steps run in this order:
 * choose the file; register each input, output and extra output row with a WSDLTranslator; write
 * the file; validate it. Any early return leaves savedServices unchanged, and the Generate handler
 * calls updateDisplayedService only after a file has been added there.
 */
public void doGenerate() throws URISyntaxException {
    JFileChooser fileChooser = new JFileChooser();
    
   
    String serviceName = serviceNameField.getText().trim();
    System.out.println(" ++++--------[[[[[[[ serviceName ]]]]]------------++++ "+ serviceName);
    String name= serviceName.replaceAll(" " , " _");
    System.out.println(" ++++--------[[[[[[[ name ]]]]]------------++++ "+ name);
  
    
    System.out.println(" ++++--------fileChooser.getCurrentDirectory().getAbsolutePath()------------++++ "+ fileChooser.getCurrentDirectory().getAbsolutePath());
     // The proposed file sits in a fixed services directory and is named after the service, with
     // the .owl-lings extension. The user can pick any other path in the dialog.
     String fileName = "C:/apachefriends/xampp/htdocs/services/1.1/"+ name +".owl-lings";
     System.out.println(" ££££££++++-------- fileName------------++++ "+ fileName);
     System.out.println(" ££££££++++-------- fileChooser------------++++ "+ fileChooser);
     fileChooser.setSelectedFile(new File(fileName));
    int retVal = fileChooser.showSaveDialog(this);

    System.out.println(" ££££££++++-------- retVal------------++++ "+ retVal);
    System.out.println(" ££££££++++-------JFileChooser.APPROVE_OPTION-----------++++ "+ JFileChooser.APPROVE_OPTION);
    // Cancelling returns before the file field changes.
    if (retVal != JFileChooser.APPROVE_OPTION) {
        return;
    }
    
     // The file field is set as soon as a path is approved and keeps that path even if the steps
     // below give up. Quit later passes this file to updateDisplayedService.
     file = fileChooser.getSelectedFile();
     System.out.println(" ££££££++++-------- file------------++++ "+ file);
    if (file.exists()) {
        int option = JOptionPane.showConfirmDialog(null,
    			file.getAbsolutePath() + " already exists.\n" + "Do you want to replace it?",
                "Save File",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
        
        // Only an explicit No stops here. Closing the dialog returns CLOSED_OPTION, so generation
        // goes on and overwrites the file.
        if (option == JOptionPane.NO_OPTION) {
            return;
        }
    }
    
    // Generate is enabled only by doSelect while an operation is selected, and doSelect disables
    // it again when the selection is cleared.
    WSDLOperation op = (WSDLOperation) opList.getSelectedValue();

      // The namespace is built from the raw service name field, and the translator below receives
      // both this namespace and name.
      nameSpace="http://127.0.0.1/services/1.1/" + serviceNameField.getText()+".owl-lings";
    System.out.println("-----------µµµµµµµµµ nameSpace µµµµµµµµµµ"
            + "====== " + nameSpace);
     
     
 WSDLTranslator t = new WSDLTranslator(op, nameSpace,name);
 t.setServiceName(serviceNameField.getText());
    
t.setTextDescription(textDescription.getText());

    // One set covers inputs and outputs, so an output never reuses an input's name. A duplicate
    // gets the first free numeric suffix: inputs x and x become x and x1, and a later output x
    // becomes x2 because x and x1 are taken.
    Set usedNames = new HashSet();
    
    TableModel inputs = inputTable.getModel();
    TableModel inputs_mini= inputTable_mini.getModel();
    System.out.println(" ++++-------- inputs.getRowCount() &&&&------------++++ "+ inputs.getRowCount());
    
    // ******* Inputs table *******
    
    for (int i = 0; i < inputs.getRowCount(); i++) {
    	System.out.println("===========(((((i))))))=========="+i);
        WSDLParameter param = op.getInput(i);
        System.out.println("===========(((((param))))))=========="+param);
        String paramName = (String) inputs.getValueAt(i, 2);
        // Column 2 of the mini table holds a bare type or class name, either from addParams_mini
        // or from a click in the class tree.
        String paramType = "xsd:" + inputs_mini.getValueAt(i, 2);
        System.out.println(" ++++-------- paramType111------------++++ "+ paramType);
        
         System.out.println("===========[[[[[ paramName ]]]]]]]=========="+paramName);
       
        String xsltTransformation = (String) inputs.getValueAt(i, 4);
        System.out.println(" ++++-------- xsltTransformation------------++++ "+ xsltTransformation);
        
        String prefix = paramName;
        
        int count = 1;
        
        while (usedNames.contains(paramName)) {
            paramName = prefix + count;
            count++;
        }
        
        System.out.println(" ++++--------[[[[**** paramName ****]]]]------------++++ "+ paramName);
        usedNames.add(paramName);

        URI paramTypeURI;
        try {
        	System.out.println(" ++++-------- paramName22222------------++++ "+ paramName);
            // Whatever name was chosen, only the part after '#' of the expanded form is kept, and
            // it is moved into the domain ontology namespace. If the mini cell holds Noun,
            // xsd:Noun expands into the XML Schema namespace ending #Noun, and the result is the
            // domain ontology URI ending #Noun. A plain type such as string also ends up as
            // #string there. With no '#', the whole expanded string is appended.
            paramType = qnames.longForm(paramType);
            // le type est rattaché à l'ontologie de domaine
             int pos_length = paramType.length();
        	 int pos_diez = paramType.indexOf("#");
        	 String name_choix_input =paramType.substring(pos_diez+1 ,pos_length );
			 paramType = new StringBuilder("http://127.0.0.1/ontology/All_Domain_Ontology.owl#").append(name_choix_input).toString();
            
			 System.out.println(" ++++-------- paramType333------------++++ "+ paramType);
            paramTypeURI = new URI(paramType);
            System.out.println(" ++++-------- paramTypeURI444------------++++ "+ paramTypeURI);
            
        }
        catch( IllegalArgumentException e ) {
            // If longForm throws IllegalArgumentException, the whole generation stops after this
            // dialog; no file has been written yet.
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
         	
        // Registers the input under its unique name, its domain-ontology type and its XSLT text,
        // which is null unless the XSLT cell was edited.
        t.addInput(param, paramName, paramTypeURI, xsltTransformation);
    }

// ******* Outputs table ********
    
   
    System.out.println(" ++++--- Desc -----  outputTable.getRowCount() ========"+ outputTable.getRowCount());

    TableModel outputs = outputTable.getModel();
    System.out.println(" ++++--- Desc -----  outputs ========"+ outputs);
    System.out.println(" ++++--- Desc -----  outputs.getRowCount() ========"+ outputs.getRowCount());
    
    TableModel outputs_mini= outputTable_mini.getModel();
    System.out.println(" ++++--- Desc -----  outputs_mini.getRowCount() ========"+ outputs_mini.getRowCount());
    System.out.println(" ++++--- Desc -----  outputs_mini.getColumnName(0) ========"+ outputs_mini.getColumnName(0));
    System.out.println(" ++++--- Desc -----  outputs_mini.getColumnName(1) ========"+ outputs_mini.getColumnName(1));
    
    // Guards the diagnostic reads of row 0 so that an operation without outputs does not fail
    // here.
    if (outputs_mini.getRowCount() > 0) {
    System.out.println(" ++++--- Desc -----  (String) outputs_mini.getValueAt(0, 3) ========"+ (String) outputs_mini.getValueAt(0, 3));
    System.out.println(" ++++--- Desc -----  (String) outputs_mini.getValueAt(0, 2) ========"+ (String) outputs_mini.getValueAt(0, 2));
    }
   
    System.out.println(" ++++-------- outputs.getRowCount() =========== "+ outputs.getRowCount());
    System.out.println(" ++++-------- outputs ===========" + " " + outputs);
   
    // Declared outside the loop so the extra-row loop below reuses the last output's parameter,
    // its final unique name and its XSLT text. With no outputs, they stay null, null and empty.
    WSDLParameter param = null;
    String xsltTransformation="";
  String paramName=null;
    // Same steps as the input loop, run against op's outputs and the output tables, and sharing
    // usedNames.
    for (int i = 0; i < outputs.getRowCount(); i++) {
        param = op.getOutput(i);
         paramName = (String) outputs.getValueAt(i, 2);
        
         String paramType = "xsd:" + outputs_mini.getValueAt(i, 2);
        
         xsltTransformation = (String) outputs.getValueAt(i, 4);
        
        String prefix = paramName;
        int count = 1;
        while (usedNames.contains(paramName)) {
            paramName = prefix + count;
            System.out.println(" ++++-------- paramName =========== " + paramName);
            count++;
        }
        
        usedNames.add(paramName);
        System.out.println(" ++++-------- usedNames ===========" + " " + usedNames);
        URI paramTypeURI;
        
        try {
        	System.out.println(" ++++-------- qnames.longForm(paramType);------------++++ "+ paramType);
            // Expanded and moved into the domain ontology namespace exactly as for inputs.
            paramType = qnames.longForm(paramType);

        	 String name_choix_output;
        	 int pos_length = paramType.length();
        	 int pos_diez = paramType.indexOf("#");
        	 name_choix_output =paramType.substring(pos_diez+1 ,pos_length );
			 paramType = new StringBuilder("http://127.0.0.1/ontology/All_Domain_Ontology.owl#").append(name_choix_output).toString();
			 System.out.println(" ++++-------- paramType new------------++++ "+ paramType);
            paramTypeURI = new URI(paramType);
        }
        catch( IllegalArgumentException e ) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        System.out.println(" ++++--- param-----  ::: ========"+ param);
        System.out.println(" ++++--- paramName-----:::   ========"+ paramName);
        System.out.println(" ++++--- paramTypeURI-----:::   ========"+ paramTypeURI);
        System.out.println(" ++++--- xsltTransformation-----:::   ========"+ xsltTransformation);
        
        t.addOutput(param, paramName, paramTypeURI, xsltTransformation);
    }
   
    // lignes de sortie ajoutées par "Add output", rattachées au dernier paramètre de sortie
    String paramName2;
    // Rows of outputTable_mini past the real outputs, added by "Add output", are attached to the
    // last output parameter. Each gets that parameter's name plus the row index and reuses its
    // XSLT text. With one output named "result" and three mini rows, this adds "result1" and
    // "result2". Their types are taken as bare class names and put straight on the domain-ontology
    // namespace, without the "xsd:" round trip above. A name that is not valid in a URI throws
    // URISyntaxException out of doGenerate.
    for (int k = outputs.getRowCount(); k < outputs_mini.getRowCount(); k++) {
    	 System.out.println(" ++++--- k=======-----   ========"+ k);
    	 paramName2= paramName+k ;
    	 String paramType2 = (String) outputs_mini.getValueAt(k, 2);
     	 paramType2 = "http://127.0.0.1/ontology/All_Domain_Ontology.owl#" +paramType2;
         System.out.println(" ++++--- paramType2-----   ========"+ paramType2);
         URI paramTypeURI2 = new URI(paramType2);
         System.out.println(" ++++--- param-----   ========"+ param);
         System.out.println(" ++++--- paramName2-----   ========"+ paramName2);
         System.out.println(" ++++--- paramTypeURI2-----   ========"+ paramTypeURI2);
    	 t.addOutput2(param, paramName2, paramTypeURI2, xsltTransformation);}
    // try-with-resources closes the stream before validation, so the validator and the knowledge
    // base read the complete file. On any write failure the method reports it and returns, and
    // savedServices stays unchanged.
    try (FileOutputStream fos = new FileOutputStream(file)) {
        t.writeOWLS(fos);
        System.out.println("----------- file ======= "+ file);
        System.out.println("----------- file.toURI() ======= "+ file.toURI());
    
        System.out.println("Saved to " + file.toURI());
    }
    catch (Exception e) {
        e.printStackTrace();
        JOptionPane.showMessageDialog(null, "Cannot create OWL-LingS file!",
                "Error", JOptionPane.ERROR_MESSAGE);
        return;
    }

    OWLSValidator validator = new OWLSValidator();

    // valid stays false when validation or reading throws, so an exception counts as an invalid
    // file.
    boolean valid = false;
    try {
         valid = validator.validate(file.toURI().toString());
        if (valid) {
            // A structurally valid file must also be consistent. It is read into a fresh knowledge
            // base with the Pellet reasoner, which uses the relative directory cache for documents
            // it fetches.
            OWLKnowledgeBase kb = OWLFactory.createKB();
            kb.setReasoner("Pellet");
            kb.getReader().getCache().setLocalCacheDirectory("cache");
            kb.read(file.toURI());
            valid = kb.isConsistent();
        }      
    } catch (Exception e1) {
        e1.printStackTrace();
    }
    
    if (!valid) {
        JOptionPane.showMessageDialog(null, "Saved file " + file.getAbsolutePath() + " is not valid",
            "Error", JOptionPane.ERROR_MESSAGE);
    } else {
        JOptionPane.showMessageDialog(null, "Service " + file.getAbsolutePath() + " was saved succesfully",
            "Success", JOptionPane.INFORMATION_MESSAGE);
        // Adding the file is what tells the Generate handler to go on to updateDisplayedService.
        savedServices.add(file);
    }
    
    System.out.println(" ++++-------- Fin generate------------++++ ");

}

/**
 * Builds a prefix and URI model with one row per prefix known to qnames.
 */
void updateNS() {
	// Ajout des URIs dans la phase du choix d'un service
	
	    DefaultTableModel model = new DefaultTableModel(nsColumnNames, 0);
	    
	  
	    for (Iterator i = qnames.getPrefixSet().iterator(); i.hasNext();) {
	        String prefix = (String) i.next();
	        String uri = qnames.getURI(prefix);
	        model.addRow(new String[] { prefix, uri });
	    }
	}
    
    /**
     * Only stores name and builds no components, unlike the no-argument constructor.
     */
    public SemanticDescription(String name) {
        this.name = name;
        
    }
    
    /**
     * Initialize the contents of the frame.
     * @throws URISyntaxException 
     * @throws FileNotFoundException 
     * @throws SQLException 
     */
    private void initComponents() throws SQLException, FileNotFoundException, URISyntaxException {
       
        // Closing the window ends the JVM.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        setBounds(100, 100, 1143, 699);
        contentPane = new JPanel();
        contentPane.setLocation(-529, -383);
        setContentPane(contentPane);
        // With a null layout, every child needs explicit bounds, which the setBounds calls below
        // provide.
        contentPane.setLayout(null);
        
        panel_Proc_L = new JPanel();
        panel_Proc_L.setBorder(new TitledBorder(null, "Processing Level", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 128)));
        panel_Proc_L.setForeground(Color.BLACK);
        panel_Proc_L.setBackground(SystemColor.menu);
        panel_Proc_L.setBounds(653, 60, 474, 562);
        contentPane.add(panel_Proc_L);
        // A CardLayout holding one card, panel_Proc_L2, which fills the whole panel.
        panel_Proc_L.setLayout(new CardLayout(0, 0));
        
        panel_Proc_L2 = new JPanel();
        panel_Proc_L.add(panel_Proc_L2, "name_38210379702691");
        panel_Proc_L2.setLayout(null);
        panel_Proc_L2.setBackground(UIManager.getColor("inactiveCaption"));
        
        JLabel lblHasresource = new JLabel("has_Resource");
        lblHasresource.setBounds(30, 64, 89, 14);
        panel_Proc_L2.add(lblHasresource);
        
        // Items come from getListe_resource, title first. The listener maps an index i of at least
        // 1 to entry i-1 of te.V_SubClass_Resource and keeps the full entry, '#' part included.
        // Choosing the title leaves choix_resource as it was.
        comboBox_resource = new JComboBox(getListe_resource());
        comboBox_resource.setEnabled(false);
        comboBox_resource.setBounds(141, 64, 230, 20);
        panel_Proc_L2.add(comboBox_resource);
        comboBox_resource.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	int index_choix_resource = comboBox_resource.getSelectedIndex();
        	System.out.println("£££££££££££££ index_choix_resource ££££££££$  "+ index_choix_resource);
        	if (index_choix_resource >=1) {
        		choix_resource= te.V_SubClass_Resource.get(index_choix_resource-1); 
        		System.out.println("£££££££££££££ choix_resource££££££££$  "+ choix_resource);
        	}
        	}

        	});
        
        comboBox_proc_level = new JComboBox(getListe_processing_level());
        comboBox_proc_level.setEnabled(false);
        comboBox_proc_level.setBounds(141, 24, 230, 20);
        panel_Proc_L2.add(comboBox_proc_level);
        comboBox_proc_level.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        		
        		
        	int index_choix_proc_level = comboBox_proc_level.getSelectedIndex();
        	// The title test looks at the value from the previous event. choix_proc_level starts
        	// empty and is set only from V_SubClass_PL, so the very first event, even one that
        	// selects the title, enables the resource and phenomenon combos.
        	if (!choix_proc_level.equals(title_select_level)) { 
        		System.out.println(" ++++++++++++++ choix_proc_level!title ++++++++++++++++  ");
        		comboBox_resource.setEnabled(true);
        		comboBox_ph.setEnabled(true);
        	}
        	System.out.println("£££££££££££££ index_choix_proc_level££££££££$  "+ index_choix_proc_level);
        	// Index i maps to entry i-1 because getListe_processing_level put the title at index
        	// 0; the full entry is kept.
        	if (index_choix_proc_level >=1) {
        		choix_proc_level= te.V_SubClass_PL.get(index_choix_proc_level-1); 
        		System.out.println("£££££££££££££ choix_proc_level££££££££$  "+ choix_proc_level);
        	}
        	}

        	});
        
        
        
        JLabel lblProcessingLevel = new JLabel("Processing Level");
        lblProcessingLevel.setBounds(30, 24, 103, 14);
        panel_Proc_L2.add(lblProcessingLevel);
        
        JPanel panel_L_P2 = new JPanel();
        panel_L_P2.setBounds(10, 89, 447, 444);
        panel_Proc_L2.add(panel_L_P2);
        panel_L_P2.setBorder(new TitledBorder(null, "Linguistic Phenomenon", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 128)));
        panel_L_P2.setLayout(null);
        panel_L_P2.setBackground(UIManager.getColor("inactiveCaption"));
        
        panel_S_PH = new JPanel();
        panel_S_PH.setBounds(10, 175, 429, 263);
        panel_L_P2.add(panel_S_PH);
        panel_S_PH.setBorder(new TitledBorder(null, "Sub Phenomenon", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 128)));
        panel_S_PH.setLayout(null);panel_S_PH.setBackground(UIManager.getColor("inactiveCaption"));
       System.out.println(" ++++++++++++===== +++++++++++++++++++++");
       Vector<String> vector_s_p = getListe_S_ling_phenomenon();
       System.out.println(" +++++++++++++vector_s_p.size()  +++++++++++++++++++++  "+ vector_s_p.size());
      
        // Unlike the other combos, this one is enabled from the start. Its items come from the
        // static sub-phenomenon vector, and its listener reads that vector through the class.
        comboBox_s_ph = new JComboBox(  getListe_S_ling_phenomenon());
        System.out.println(" ++++++++++++===== +++++++++++++++++++++");
        comboBox_s_ph.setEnabled(true);
        comboBox_s_ph.setBounds(120, 27, 230, 20);
        panel_S_PH.add(comboBox_s_ph);
        comboBox_s_ph.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	int index_choix_S_ph = comboBox_s_ph.getSelectedIndex();
        	System.out.println("£££££££££££££ index_choix_S_ph££££££££$  "+ index_choix_S_ph);
        	System.out.println("&&&&&&&&&&&&&&&&\tte.V_SubClass_S_Phenomenon\t====Sem 9=========  "+	Test_Faten_Extraction2.V_SubClass_S_Phenomenon);
        	// Keeps only the local name after '#', so ns#Some_Name gives Some_Name with its
        	// underscores intact, unlike the spaced text the combo shows. It then enables the
        	// formalism combo and the Add Sub Phenomenon button.
        	if (index_choix_S_ph >=1) {
        		choix_S_ph= Test_Faten_Extraction2.V_SubClass_S_Phenomenon.get(index_choix_S_ph-1); 
        		int pos_diez = choix_S_ph.indexOf("#");
           	       int pos_end = choix_S_ph.length();
           	      choix_S_ph =choix_S_ph.substring(pos_diez+1 , pos_end );
        		System.out.println("£££££££££££££ choix_S_ph  ££££££££$  "+ choix_S_ph);
        		comboBox_s_formalism.setEnabled(true);
        		btnAddRefinedInto.setEnabled(true);
        	}
        	 
        	 
        	}

        	});
        
       
        //*****
        comboBox_s_formalism = new JComboBox(getListe_S_linguistic_form());
        comboBox_s_formalism.setEnabled(false);
        comboBox_s_formalism.setBounds(120, 67, 230, 20);
        panel_S_PH.add(comboBox_s_formalism);
        
        //*******
        comboBox_s_formalism.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	int index_choix_S_form = comboBox_s_formalism.getSelectedIndex();
        	// As with processing level, the test sees the previous choice. choix_S_form starts
        	// empty, so the first event enables the analysis combo.
        	if (!choix_S_form.equals(title_select_for_refined)) {
        	      System.out.println(" ++++++++++++++ choix_S_form!title ++++++++++++++++  ");
        	      comboBox_s_analysis.setEnabled(true);
        	      
        	}
        	System.out.println("£££££££££££££ index_choix_S_form££££££££$  "+ index_choix_S_form);
        	// Stores only the local name after '#', like the sub-phenomenon choice; choosing the
        	// title keeps the previous value.
        	if (index_choix_S_form >=1) {
        		choix_S_form= te.V_SubClass_S_Formalism.get(index_choix_S_form-1);
        		
        		int pos_diez = choix_S_form.indexOf("#");
        	       int pos_end = choix_S_form.length();
        	      choix_S_form =choix_S_form.substring(pos_diez+1 , pos_end );
        		
        		System.out.println("£££££££££££££ choix_S_form££££££££$  "+ choix_S_form);
        	}
        	}

        	});
        //*******
        comboBox_s_analysis = new JComboBox(getListe_S_analysis_type());
        comboBox_s_analysis.setEnabled(false);
        comboBox_s_analysis.setBounds(120, 107, 230, 20);
        panel_S_PH.add(comboBox_s_analysis);
        comboBox_s_analysis.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	int index_choix_s_analysis = comboBox_s_analysis.getSelectedIndex();
        	if (!choix_S_Analy_type.equals(title_select_analysis_refined)) {
      	      System.out.println(" ++++++++++++++ choix_S_Analy_type!title ++++++++++++++++  ");
      	}
        	System.out.println("£££££££££££££ index_choix_s_analysis££££££££$  "+ index_choix_s_analysis);
        	// Same index mapping and '#' trimming as the other sub-phenomenon combos. The title
        	// test above only prints, and this choice enables nothing.
        	if (index_choix_s_analysis >=1) {
        		choix_S_Analy_type= te.V_SubClass_S_Analysis_Type.get(index_choix_s_analysis-1); 
        		int pos_diez = choix_S_Analy_type.indexOf("#");
        	       int pos_end = choix_S_Analy_type.length();
        	       choix_S_Analy_type =choix_S_Analy_type.substring(pos_diez+1 , pos_end );
        		System.out.println("£££££££££££££ choix_S_Analy_type ££££££££$  "+ choix_S_Analy_type);
        	}
        	
        	}

        	});
        JLabel lblRefinedinto = new JLabel("refined_into");
        lblRefinedinto.setBounds(10, 27, 89, 20);
        panel_S_PH.add(lblRefinedinto);
        JLabel lblSupportedby = new JLabel("supported_By");
        lblSupportedby.setBounds(10, 67, 83, 20);
        panel_S_PH.add(lblSupportedby);
        JLabel lblHasanalysistype = new JLabel("has_Analysis_Type");
        lblHasanalysistype.setBounds(10, 107, 113, 20);
        panel_S_PH.add(lblHasanalysistype);
        // The sub-phenomenon table is built on rowData and these three column names.
        // Add_ligne_s_ph_tab rebuilds it from the same two vectors each time a row is added.
        columnNames_s_p.addElement("Phenomenon");
		columnNames_s_p.addElement("Formalism");
		columnNames_s_p.addElement("Analysis Type");
        System.out.println(" @@@@@@@@@@@@ Dans init pour table S phén @@@@@@@@@@@@");
        
         s_pheno_Table = new JTable(rowData, columnNames_s_p);
		
        scrollPane_sous_phenom.setToolTipText("");
        scrollPane_sous_phenom.setBounds(19, 169, 400, 67);
		
        panel_S_PH.add(scrollPane_sous_phenom);
		
        scrollPane_sous_phenom.setViewportView(s_pheno_Table);
		s_pheno_Table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		
		//****************
        
        btnAddRefinedInto = new JButton("Add Sub Phenomenon");
        btnAddRefinedInto.setEnabled(false);
        btnAddRefinedInto.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent arg0) {
        		System.out.println(" @@@@@@@@@@@@click sur add refined into @@@@@@@@@@@@@@@");
        		// Adds a row from the current choix_S_ fields. They keep their last chosen values,
        		// so a combo that was never touched contributes an empty string, and one that was
        		// touched earlier contributes its earlier pick.
        		Add_ligne_s_ph_tab(choix_S_ph, choix_S_form, choix_S_Analy_type);
        	}
        });
        btnAddRefinedInto.setBounds(150, 135, 165, 23);
        panel_S_PH.add(btnAddRefinedInto);
        
        supported_By = new JLabel("supported_By");
        supported_By.setBounds(21, 107, 86, 20);
        panel_L_P2.add(supported_By);
        
        comboBox_formalism = new JComboBox(getListe_linguistic_form());
        comboBox_formalism.setEnabled(false);
        comboBox_formalism.setBounds(129, 107, 230, 20);
        panel_L_P2.add(comboBox_formalism);
        comboBox_formalism.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	int index_choix_formalism = comboBox_formalism.getSelectedIndex();
        	System.out.println("£££££££££££££ index_choix_formalism ££££££££$  "+ index_choix_formalism);
        	// This listener updates choix_formalism before testing it, unlike the phenomenon and
        	// processing-level listeners. Since the value starts empty, any event enables the
        	// analysis-type combo.
        	if (index_choix_formalism >=1) {
        		choix_formalism= te.V_SubClass_Formalism.get(index_choix_formalism-1); 
        		System.out.println("£££££££££££££ choix_formalism ££££££££$  "+ choix_formalism);
        	}
        	if (!choix_formalism.equals(title_select_for)) {
       		 comboBox_analysis_t.setEnabled(true);
       	}
        	 
        	}

        	});
        
        JLabel lblTreatedby = new JLabel("treated_By");
        lblTreatedby.setBounds(21, 67, 77, 20);
        panel_L_P2.add(lblTreatedby);
        
        comboBox_approach = new JComboBox(getListe_approche());
        comboBox_approach.setEnabled(false);
        comboBox_approach.setBounds(129, 67, 230, 20);
        panel_L_P2.add(comboBox_approach);
        comboBox_approach.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	int index_choix_approach = comboBox_approach.getSelectedIndex();
        	System.out.println("£££££££££££££ index_choix_approach ££££££££$  "+ index_choix_approach);
        	// Keeps the full entry; selecting the title keeps the previous approach.
        	if (index_choix_approach >=1) {
        		choix_approach= te.V_SubClass_App.get(index_choix_approach-1); 
        		System.out.println("£££££££££££££ choix_approach ££££££££$  "+ choix_approach);
        	}
        	}

        	});
        
        comboBox_ph = new JComboBox(getListe_ling_phenomenon());
        comboBox_ph.setEnabled(false);
        comboBox_ph.setBounds(129, 27, 230, 20);
        panel_L_P2.add(comboBox_ph);
        comboBox_ph.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	int index_choix_pheno = comboBox_ph.getSelectedIndex();
        	// Tests the previous choice, so the first event enables the approach and formalism
        	// combos.
        	if (!choix_pheno.equals(title_select_ph)) { 
        		System.out.println(" +++++++++++++++++++ choix_pheno!title +++++++++++++++++++++  ");
        		comboBox_approach.setEnabled(true);
        		comboBox_formalism.setEnabled(true);
        	}
        	System.out.println("£££££££££££££ index_choix_pheno ££££££££$  "+ index_choix_pheno);
        	if (index_choix_pheno >=1) {
        		choix_pheno= te.V_SubClass_Phenomenon.get(index_choix_pheno-1); 
        		System.out.println("£££££££££££££ choix_pheno ££££££££$  "+ choix_pheno);
        	}
        	
        	}

        	});
        
        JLabel lblLinguisticPhenomenon = new JLabel("Phenomenon");
        lblLinguisticPhenomenon.setBounds(21, 27, 105, 20);
        panel_L_P2.add(lblLinguisticPhenomenon);
        
        JLabel lbl_has_Analysis = new JLabel("has_Analysis_Type");
        lbl_has_Analysis.setBounds(21, 147, 116, 20);
        panel_L_P2.add(lbl_has_Analysis);
        
        comboBox_analysis_t = new JComboBox(getListe_analysis_type());
        comboBox_analysis_t.setEnabled(false);
        comboBox_analysis_t.setBounds(129, 147, 230, 20);
        panel_L_P2.add(comboBox_analysis_t);
        comboBox_analysis_t.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	int index_choix_analysis_type = comboBox_analysis_t.getSelectedIndex();
        	System.out.println("£££££££££££££ index_choix_analysis_type ££££££££$  "+ index_choix_analysis_type);
        	if (index_choix_analysis_type >=1) {
        		choix_analysis_type= te.V_SubClass_Analysis_Type.get(index_choix_analysis_type-1); 
        		System.out.println("£££££££££££££ choix_analysis_type ££££££££$  "+ choix_analysis_type);
        	}
        	}

        	});
        
        
        
        JPanel panel_form = new JPanel();
        panel_form.setBorder(new TitledBorder(null, "Language/Treatment type", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 128)));
        panel_form.setForeground(Color.BLACK);
        panel_form.setBackground(SystemColor.menu);
        panel_form.setBounds(202, 494, 441, 125);
        // The string constraint has no effect under the content pane's null layout; the position
        // comes from setBounds above.
        contentPane.add(panel_form, "name_38210379702693");
        panel_form.setLayout(new CardLayout(0, 0));
        
        JPanel panel_form2 = new JPanel();
        panel_form.add(panel_form2, "name_38210379702693");
        		panel_form2.setLayout(null);
        panel_form2.setBackground(UIManager.getColor("inactiveCaption"));
        
        // Language and treatment type are enabled directly by doSelect, not through a cascade.
        comboBox_language = new JComboBox(getListe_language());
        comboBox_language.setEnabled(false);
        comboBox_language.setBounds(130, 20, 230, 20);
        panel_form2.add(comboBox_language);
        comboBox_language.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        		System.out.println(" ++++++++++++++ choix_language!title ++++++++++++++++  ");
        	int index_choix_language = comboBox_language.getSelectedIndex();
        	System.out.println("£££££££££££££ index_choix_language ££££££££$  "+ index_choix_language);
        	if (index_choix_language >=1) {
        		choix_language= te.V_SubClass_Language.get(index_choix_language-1); 
        		System.out.println("£££££££££££££ choix_language ££££££££$  "+ choix_language);
        	}
        	}

        	});
        
        comboBox_treatment_type = new JComboBox(getListe_treatment_type());
        comboBox_treatment_type.setEnabled(false);
        comboBox_treatment_type.setBounds(130, 60, 230, 20);
        panel_form2.add(comboBox_treatment_type);
        comboBox_treatment_type.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent event) {
        	System.out.println(" ++++++++++++++ choix_treatment_Type!title ++++++++++++++++  ");
        	int index_choix_treatment_type = comboBox_treatment_type.getSelectedIndex();
        	System.out.println("£££££££££££££ index_choix_treatment_type ££££££££$  "+ index_choix_treatment_type);
        	if (index_choix_treatment_type >=1) {
        		// Reads the field te, while getListe_treatment_type filled this combo from its own
        		// local instance. The index mapping holds only while both list the same entries in
        		// the same order.
        		choix_treatment_Type= te.V_SubClass_Treatment_Type.get(index_choix_treatment_type-1); 
        		System.out.println("£££££££££££££ choix_treatment_Type ££££££££$  "+ choix_treatment_Type);
        	}
        	}

        	});
        
        JLabel lblLanguage = new JLabel("Language");
        lblLanguage.setBounds(10, 20, 97, 14);
        panel_form2.add(lblLanguage);
        
        JLabel lblTreatmentType = new JLabel("Treatment type");
        lblTreatmentType.setBounds(10, 60, 120, 14);
        panel_form2.add(lblTreatmentType);

        
        JLabel label = new JLabel("Enter URL: ");
        label.setBounds(79, 18, 82, 12);
        contentPane.add(label);
        
        
                
        // Phase du « service description »
        JPanel servicePanel;

        JScrollPane textDescriptionPane = new JScrollPane(textDescription);
        
        textDescriptionPane.setPreferredSize(new Dimension(textDescriptionPane.getPreferredSize().width, 50));
        textDescriptionPane.setMinimumSize(new Dimension(textDescriptionPane.getPreferredSize().width, 50));
        
        JButton advancedButton = new JButton("Advanced...");
        advancedButton.setActionCommand("advanced");
        advancedButton.addActionListener(this);
        
        servicePanel = createTableLayout(new JComponent[] {
                    new JLabel("Service Name"),
                    new JLabel("Text description"),
                    }, new JComponent[] { 
                            textDescriptionPane, 
                            serviceNameField
                    });
       
        servicePanel.setBorder(BorderFactory.createTitledBorder("Service information"));
                
        
        textDescription.setLineWrap(true);
        textDescription.setWrapStyleWord(true);
        contentPane.add(servicePanel);
        
        Component horizontalStrut = Box.createHorizontalStrut(2);
        horizontalStrut.setBounds(622, 11, 2, 23);
        contentPane.add(horizontalStrut);
        
        // Its Browse_WSDL command reaches actionPerformed, which calls doBrowse.
        JButton browseButton = new JButton("Browse Local...");
        browseButton.setActionCommand("Browse_WSDL");
        browseButton.addActionListener(this);
        browseButton.setBounds(624, 11, 165, 23);
        contentPane.add(browseButton);
        
        urls.setEditable(true);
        // The empty item is set before the listener is added, so no load runs at startup.
        // Afterwards, choosing a default entry or typing a URL and pressing Enter fires load.
        urls.setSelectedItem("");
        urls.setActionCommand("load");
        urls.addActionListener(this);
        urls.setBounds(204, 11, 408, 23);
        contentPane.add(urls);
       
        Component horizontalStrut_1 = Box.createHorizontalStrut(2);
        horizontalStrut_1.setBounds(791, 11, 2, 23);
        contentPane.add(horizontalStrut_1);
        
        JScrollPane scrollPane_list = new JScrollPane((Component) null);
        scrollPane_list.setBounds(18, 69, 180, 417);
        contentPane.add(scrollPane_list);
        
        scrollPane_list.setViewportView(opList);
        // Single selection, since doSelect and doGenerate work on one operation at a time.
        opList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        
        JPanel panel_service = new JPanel();
        panel_service.setBorder(new TitledBorder(null, "Service Information", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 128)));
        panel_service.setForeground(Color.BLACK);
        panel_service.setBackground(SystemColor.menu);
        panel_service.setBounds(204, 60, 441, 156);
        contentPane.add(panel_service);
        panel_service.setLayout(new CardLayout(0, 0));
        
        JPanel panel_s = new JPanel();
        panel_service.add(panel_s, "name_38210379701212");
        panel_s.setLayout(null);
        panel_s.setBackground(UIManager.getColor("inactiveCaption"));
        
        // Replaces the area created by the field initializer. doSelect and doGenerate reach this
        // one through the field, so it is the description shown and read in the Service
        // Information panel.
        textDescription = new JTextArea();
        textDescription.setBounds(122, 55, 293, 63);
        panel_s.add(textDescription);
        
        JLabel lblTextDescription = new JLabel("Text Description");
        lblTextDescription.setBounds(20, 78, 100, 14);
        panel_s.add(lblTextDescription);
        
        JLabel lblServiceName = new JLabel("Service Name");
        lblServiceName.setBounds(20, 24, 100, 14);
        panel_s.add(lblServiceName);
        
       // Created here; doSelect fills it and doGenerate reads it.
       serviceNameField = new JTextField();
        serviceNameField.setBounds(122, 24, 293, 20);
        panel_s.add(serviceNameField);
        serviceNameField.setColumns(10);
        
         panel_output = new JPanel();
         panel_output.setBounds(202, 359, 441, 121);
        contentPane.add(panel_output);
        panel_output.setBorder(new TitledBorder(null, "Outputs", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 128)));
       
      
        panel_output.setLayout(null);panel_output.setBackground(UIManager.getColor("inactiveCaption"));
       // columnNames_output must be filled before any operation is selected, because
       // addParams_mini and addParams_mini_O size their rows and models from it.
       TableModel model_o = new myTableModel("owntable");
       columnNames_output.addElement("WSDL Parameter");
   	columnNames_output.addElement("WSDL Type");
   	columnNames_output.addElement("OWL Type");
   	columnNames_output.addElement("Annotation");
   	 outputTable_mini = new JTable(rowData_output, columnNames_output);
   	// The table is built on rowData_output but immediately given the empty myTableModel, so it
   	// shows no columns until doSelect installs the four-column model.
   	outputTable_mini.setModel(model_o);
       
      outputTable_mini.setSize(300, 30);
      
      //************* 
   	
       scrollPane_O = new JScrollPane();
       scrollPane_O.setToolTipText("");
      scrollPane_O.setBounds(10,25,422,57);
       panel_output.add(scrollPane_O);
       scrollPane_O.setViewportView(outputTable_mini);
      outputTable_mini.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
      
       JButton btnAddOutput = new JButton("Add output");
       btnAddOutput.addActionListener(new ActionListener() {
       	public void actionPerformed(ActionEvent arg0) {
       		System.out.println(" @@@@@@@@@@@@click sur add output @@@@@@@@@@@@@@@");
       		
       		// Appends a copy of the first output row to the shared model; doGenerate then
       		// registers it as an extra output.
       		add_other_ligne_output();
       	}
       });
       btnAddOutput.setBounds(331, 93, 100, 23);
       panel_output.add(btnAddOutput);
      
    
       // Fires when an output Annotation cell is clicked, because ButtonEditor_O returns button_o
       // as its editor. It records the selected row and shows the domain ontology class tree in a
       // modal dialog. Each single click on a tree node writes that node's class name into column
       // 2 of the recorded row.
       button_o.addActionListener(new ActionListener(){ 

          
                   public void actionPerformed(ActionEvent evt) {
                   	
                 	  try {
                   	
                   	 button_o.setLabel("Browse");
                     button_o.setText("Browse");
                     
		                System.out.println(" @@@@@@@@@@@@ Click sur Annotation output @@@@@@@@@@@@@@@");
		                 // Captured once, before the dialog opens, so every later click in the
		                 // tree writes into this row. It is -1 when no row is selected.
		                 final int selection = outputTable_mini.getSelectedRow();
		                 
		                 System.out.println(" ***((((********* selection pour output ******)))********* "+ selection );
		                 	
		                 ClassTree_new2 classTree = new ClassTree_new2("http://127.0.0.1/ontology/All_Domain_Ontology.owl");
		                
		                   final JTree tree_o = classTree.getJTree();
		                   tree_o.addMouseListener(new MouseAdapter() {
		                   	
		                   	
		                       public void mouseClicked(MouseEvent e) {
		                       	
		                       	System.out.println("================Entrée dans tree1_mouseClicked=================");

		                           String url_node_o = "";
		                           
		                           DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree_o.getLastSelectedPathComponent();
		                              
		                          // Only single clicks write; a double click does nothing here.
		                          if(e.getClickCount()==1){
		                              
		                           	    url_node_o= node.toString();
		                           	    
		                           	    // le noeud a la forme ...All_Domain_Ontology.owl#Nom/ : on garde le nom entre '#' et le dernier caractère
		                           	    
		                                System.out.println("eltttttttttttttttttttttttttttt====="+url_node_o);
		                           	    // For node text ending in "#Noun/", pos+1 starts after '#'
		                           	    // and pos_end stops before the last character, giving "Noun".
		                           	    // With no '#', the name starts at index 0.
		                           	    int pos_end = url_node_o.length()-1;
		                                int pos = url_node_o.indexOf("#");
		                                
		                                String name_node_o=url_node_o.substring((pos+1),pos_end);
		                                System.out.println("======================= name_node =========="+name_node_o);
		                                
		                                
		                                // Column 2 is the OWL Type column, which doGenerate turns
		                                // into a domain ontology URI.
		                                outputTable_mini.setValueAt(name_node_o, selection, 2);
		                               
		                          }
		                       }
		                       
		                   });
    
                   	// showMessageDialog blocks until the dialog closes, and the mouse listener
                   	// above updates the table while it is open.
                   	JOptionPane.showMessageDialog(null, (new JScrollPane(tree_o)), "Linguistic Data", JOptionPane.PLAIN_MESSAGE );
                   	
                    System.out.println("===========[[[[[ classTree.getSelect_node() ]]]]]]]=========="+ classTree.getSelect_node());
                    
                }
             
                
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            
        });
        
        
              
      JPanel panel_input = new JPanel();
      panel_input.setBounds(201, 227, 441, 121);
      contentPane.add(panel_input);
      panel_input.setBorder(new TitledBorder(null, "Inputs", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 128)));
      panel_input.setLayout(null);
      panel_input.setBackground(UIManager.getColor("inactiveCaption"));
      
       // Starts as the empty myTableModel, with no columns, until doSelect gives the input mini
       // table its four-column model.
       TableModel model = new myTableModel("owntable");
      
      
       inputTable_mini= new JTable();
      inputTable_mini.setModel(model);
      
      inputTable_mini.setSize(300, 30);
      
      //************* 
   
       JScrollPane scrollPane_I;
       scrollPane_I = new JScrollPane();
       scrollPane_I.setToolTipText("");
       scrollPane_I.setBounds(10,28,422,69);
      
       panel_input.add(scrollPane_I);
       scrollPane_I.setViewportView(inputTable_mini);
    
      inputTable_mini.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    
 // Fires when an input Annotation cell is clicked, since ButtonEditor returns button_I. It works
 // like the output handler, except that it first refuses to open the tree when no row is selected.
 button_I.addActionListener(new ActionListener(){ 

                    public void actionPerformed(ActionEvent evt) {
                    	 try {
                    		
                    	 button_I.setLabel("Browse");
                         button_I.setText("Browse");
             	    	
             	        System.out.println(" @@@@@@@@@@@@ Click sur Annotation input @@@@@@@@@@@@@@@");
             	    	int selection_row = inputTable_mini.getSelectedRow();
             	    	System.out.println(" ***((((********* selection input******)))********* "+ selection_row );
            	    	
            	    	// getSelectedRow returns -1 when no row is selected.
            	    	if (selection_row == -1){
            	    		   JOptionPane.showMessageDialog(inputTable_mini, "You have to select a row", "Attention!!", JOptionPane.ERROR_MESSAGE);
            	    		}
            	    		   else {
             	    	 ClassTree_new2 classTree = new ClassTree_new2("http://127.0.0.1/ontology/All_Domain_Ontology.owl");
             	    	 
             	    	   final JTree tree = classTree.getJTree();
             	                tree.addMouseListener(new MouseAdapter() {
             	                	
             	                	
             	                    public void mouseClicked(MouseEvent e) {
             	                    	
             	                    	System.out.println("================ mouseClicked input =================");
             	                    
             	                        String url_node = "";
             	                        
             	                        DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
             	                           
             	                       if(e.getClickCount()==1){
             	                           
             	                        	    url_node= node.toString();
             	                        	    
             	                        	    // le noeud a la forme ...All_Domain_Ontology.owl#Nom/ : on garde le nom entre '#' et le dernier caractère
             	                        	    
             	                             System.out.println("elttttttttttttttttttttt input====="+url_node);
             	                        	    // Takes the text between '#' and the last character,
             	                        	    // as the output tree handler does.
             	                        	    int pos_end = url_node.length()-1;
             	                             int pos = url_node.indexOf("#");
             	                             
             	                             String name_node=url_node.substring((pos+1),pos_end);
             	                             System.out.println("======================= name_node input=========="+name_node);
             	                             
             	                             
             	                             // Writes the input's OWL Type cell, which doGenerate
             	                             // reads as that input's ontology type.
             	                             inputTable_mini.setValueAt(name_node, selection_row, 2);
             	                            
             	                       }
             	                    }
             	                    
             	                });
             	            
                                 JOptionPane.showMessageDialog(null, (new JScrollPane(tree)), "Linguistic Data", JOptionPane.PLAIN_MESSAGE);
                                   
                                System.out.println("===========[[[[[ classTree.getSelect_node() input]]]]]]]=========="+ classTree.getSelect_node());
                                
                                 }
             	    	
                    	 } 
                    	 catch (Exception e) {
                 	        e.printStackTrace();
                 	    }
                    	 }
               
            });
 
        
        // Resets each combo to its title item. Any listener this triggers sees index 0, which
        // leaves the matching choix_ field unchanged, so earlier choices still reach
        // updateDisplayedService. Rows already in the sub-phenomenon table stay.
        JButton btnCancel = new JButton("Cancel");
        btnCancel.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent arg0) {
        		
        		System.out.println("===========actionPerformed ===  Cancel  =======");
        		comboBox_language.setSelectedItem(title_select_language);
        		comboBox_treatment_type.setSelectedItem(title_select_treatment_Type);
        		comboBox_proc_level.setSelectedItem(title_select_level);
        		comboBox_resource.setSelectedItem(title_select_resource);
        		comboBox_ph.setSelectedItem(title_select_ph);
        		comboBox_approach.setSelectedItem(title_select_approach);
        		comboBox_formalism.setSelectedItem(title_select_for);
        		comboBox_analysis_t.setSelectedItem(title_select_analysis);
        		//*******
        		comboBox_s_ph.setSelectedItem(title_select_sub_ph);
        		comboBox_s_formalism.setSelectedItem(title_select_for_refined);
        		comboBox_s_analysis.setSelectedItem(title_select_analysis_refined);
        		System.out.println("===========actionPerformed ===  Cancel  ====comboBox_proc_level===");
        	}
        });
        btnCancel.setBounds(27, 534, 165, 29);
        contentPane.add(btnCancel);

        
        
        // Disposes the frame, then calls updateDisplayedService for the file field. That field
        // holds the last path approved in doGenerate, whether or not the file was written or found
        // valid. With no such path, Ajout_Desc is not called.
        JButton btnQuit = new JButton("Quit");
        btnQuit.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent arg0) {
        		try {
        		try {
        			dispose();
                    updateDisplayedService();
        		} catch (SQLException e) {
        			e.printStackTrace();
        		}
        		} catch (FileNotFoundException e) {
        			e.printStackTrace();
        		} catch (URISyntaxException e) {
        			e.printStackTrace();
        		}
        	}
        });
        btnQuit.setBounds(27, 568, 165, 29);
        contentPane.add(btnQuit);
        
        btnGenerateOwlls = new JButton("Generate OWL-LingS");
        btnGenerateOwlls.setEnabled(false);
        // doGenerate runs first; updateDisplayedService runs only when it has added a valid saved
        // file to savedServices, and then writes into that file.
        btnGenerateOwlls.addActionListener(new ActionListener() {
        	
        	public void actionPerformed(ActionEvent arg0) {
        		try {
        		
					 int saved = savedServices.size();
					 doGenerate();
					 if (savedServices.size() > saved) {
					 updateDisplayedService();
					 }
		        	
        		} catch (SQLException e) {
					e.printStackTrace();
				} 
				 catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (URISyntaxException e) {
					
					e.printStackTrace();
				}
        		}
				
			
        });
        btnGenerateOwlls.setBounds(27, 494, 165, 29);
        contentPane.add(btnGenerateOwlls);
        
     // ajouter un listener pour la JList
        
       opList.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
        	 
                   public void valueChanged(ListSelectionEvent e) {
                	   // Handles only the final event of a selection change, so doSelect runs once
                	   // per change rather than for each intermediate event while the selection
                	   // moves.
                	   if (e.getValueIsAdjusting() == false) {
                		   System.out.println(" @@@@@@@@@@@@Entree dans valueChanged @@@@@@@@@@@@@@@");
                       
                   		doSelect();
                   }

               }

        	   });
       
       }

/**
 * Creates an Ajout_Description and, when file is set, passes it the file URI, the top-level choix_
 * values and the sub-phenomenon rows. Top-level choices never made are still empty strings.
 * Sub-phenomenon cells left at their title were stored as empty strings by Add_ligne_s_ph_tab.
 */
private void updateDisplayedService() throws FileNotFoundException, URISyntaxException, SQLException {
	
	// crée une instance de la classe Ajout_Description
	
	Ajout_Description AD= new Ajout_Description();
	
	System.out.println (" @@@@@@@@@@@@ updateDisplayedService() --------- Apres creation de: AD");
	System.out.println (" @@@@@@@@@@@@ file ==============="+file);
	 if (file != null) {
	
	String f1= file.toURI().toString();
	System.out.println (" @@@@@@@@@@@@ f1 ==============="+f1);
	
	
	//**************  Récupérer les lignes de la table de sous phénomène
	
	TableModel sp_table=  s_pheno_Table.getModel();
	// The three vectors are cleared first so repeated calls send only the table's current rows;
	// row i of the table becomes entry i of each vector.
	vector_S_Ph.clear();
	vector_S_form.clear();
	vector_S_Analysis_Type.clear();
	
	for(int i=0; i<sp_table.getRowCount(); i++) 
	{
		String s_ph_from_tab= (String) sp_table.getValueAt(i, 0);
		String s_form_from_tab= (String) sp_table.getValueAt(i, 1);
		String s_Analysis_from_tab= (String) sp_table.getValueAt(i, 2);
		System.out.println (" @@@@@@@@@@@@ s_ph_from_tab ==============="+s_ph_from_tab);
		System.out.println (" @@@@@@@@@@@@ s_form_from_tab ==============="+s_form_from_tab);
		System.out.println (" @@@@@@@@@@@@ s_Analysis_from_tab ==============="+s_Analysis_from_tab);
		
		 vector_S_Ph.add(s_ph_from_tab);
		 vector_S_form.add(s_form_from_tab);
		 vector_S_Analysis_Type.add(s_Analysis_from_tab);
	}
	//----------- ajout de la description du fichier OWL-LingS
	
	 AD.Ajout_Desc(f1,choix_proc_level, choix_language, choix_treatment_Type, choix_resource,choix_pheno,choix_approach,choix_formalism,choix_analysis_type,
			 vector_S_Ph, vector_S_form, vector_S_Analysis_Type);
	System.out.println (" @@@@@@@@@@@@ Aprés: AD.Ajout_Desc  @@@@@@@@@@@@@@@");
	}
}

/**
 * Calls updateDisplayedService only for events whose source equals services.
 */
public void valueChanged(ListSelectionEvent event) throws FileNotFoundException, URISyntaxException, SQLException {
   
	if (event.getSource().equals(services)) {
      
        updateDisplayedService();
    }
}
	/**
	 * Rebuilds vector_approach as the title followed by one display name per entry of
	 * te.V_SubClass_App, after calling te.Affich_class_sub_class. Each name is the text after '#',
	 * or the whole entry when there is no '#', with underscores turned into spaces: ns#Some_Class
	 * becomes Some Class. The title at index 0 is why the combo listeners read entry index-1.
	 */
	public Vector getListe_approche(){
		
		vector_approach.clear();
		vector_approach.add(title_select_approach);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_App.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_App.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_App.get(i));
   			int pos_diez = te.V_SubClass_App.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_App.get(i).length();
   			System.out.println(" @@@@@@@@@@@@ pos_diez  @@@@@@@@@@@@@@@"+pos_diez);
   			System.out.println(" @@@@@@@@@@@@ pos_superieur  @@@@@@@@@@@@@@@"+pos_end);
   			String name_sub_class=te.V_SubClass_App.get(i).substring(pos_diez+1 , pos_end );
   			
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			System.out.println(" @@@@@@@@@@@@ name_sub_class --- App  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_approach.add(name_sub_class);
   		}
		return vector_approach;
	}

	
	
	/**
	 * Same construction as getListe_approche, for the processing levels in te.V_SubClass_PL, with
	 * title_select_level first.
	 */
	public Vector getListe_processing_level(){
		vector_ServiceProcessing_Level.clear();
		vector_ServiceProcessing_Level.add(title_select_level);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_PL.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_PL.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_PL.get(i));
   			int pos_diez = te.V_SubClass_PL.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_PL.get(i).length();
   			System.out.println(" @@@@@@@@@@@@ pos_diez  @@@@@@@@@@@@@@@"+pos_diez);
   			System.out.println(" @@@@@@@@@@@@ pos_end  @@@@@@@@@@@@@@@"+pos_end);
   			String name_sub_class=te.V_SubClass_PL.get(i).substring(pos_diez+1 , pos_end );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_ServiceProcessing_Level.add(name_sub_class);
   		}
		return vector_ServiceProcessing_Level;
	}
	
	/**
	 * Same pattern for linguistic phenomena, with title_select_ph first.
	 */
	public Vector getListe_ling_phenomenon(){
		vector_ling_phen.clear();
		vector_ling_phen.add(title_select_ph);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_Phenomenon.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_Phenomenon.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_Phenomenon.get(i));
   			int pos_diez = te.V_SubClass_Phenomenon.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_Phenomenon.get(i).length();
   			System.out.println(" @@@@@@@@@@@@ pos_diez  @@@@@@@@@@@@@@@"+pos_diez);
   			System.out.println(" @@@@@@@@@@@@ pos_superieur  @@@@@@@@@@@@@@@"+pos_end);
   			String name_sub_class=te.V_SubClass_Phenomenon.get(i).substring(pos_diez+1 , pos_end );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_ling_phen.add(name_sub_class);
   		}
		return vector_ling_phen;
	}
	
	/**
	 * Same pattern for resources, with title_select_resource first.
	 */
	public Vector getListe_resource(){
		
		vector_resource.clear();
		vector_resource.add(title_select_resource);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_Resource.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_Resource.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_Resource.get(i));
   			int pos_diez = te.V_SubClass_Resource.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_Resource.get(i).length();
   			System.out.println(" @@@@@@@@@@@@ pos_diez  @@@@@@@@@@@@@@@"+pos_diez);
   			System.out.println(" @@@@@@@@@@@@ pos_superieur  @@@@@@@@@@@@@@@"+pos_end);
   			String name_sub_class=te.V_SubClass_Resource.get(i).substring(pos_diez+1 , pos_end );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_resource.add(name_sub_class);
   		}
		System.out.println(" @@@@@@@@@@@@ vector_resource  @@@@@@@@@@@@@@@"+vector_resource );
		return vector_resource;
	}
	
	/**
	 * Same pattern for analysis types, with title_select_analysis first.
	 */
	public Vector getListe_analysis_type(){
		
		vector_Analysis_Type.clear();
		vector_Analysis_Type.add(title_select_analysis);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_Analysis_Type.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_Analysis_Type.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_Analysis_Type.get(i));
   			int pos_diez = te.V_SubClass_Analysis_Type.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_Analysis_Type.get(i).length();
   			System.out.println(" @@@@@@@@@@@@ pos_diez  @@@@@@@@@@@@@@@"+pos_diez);
   			System.out.println(" @@@@@@@@@@@@ pos_superieur  @@@@@@@@@@@@@@@"+pos_end);
   			String name_sub_class=te.V_SubClass_Analysis_Type.get(i).substring(pos_diez+1 , pos_end );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_Analysis_Type.add(name_sub_class);
   		}
		return vector_Analysis_Type;
	}
	
	//************
	
	public Vector getListe_S_analysis_type(){
		
		// Sub-phenomenon analysis types, built the same way with title_select_analysis_refined
		// first. The sub-level listener trims the same entries to the text after '#'.
		vector_sous_Analysis_Type.clear();
		vector_sous_Analysis_Type.add(title_select_analysis_refined);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_S_Analysis_Type.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_Analysis_Type.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_S_Analysis_Type.get(i));
   			int pos_diez = te.V_SubClass_S_Analysis_Type.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_S_Analysis_Type.get(i).length();
   			
   			String name_sub_class=te.V_SubClass_S_Analysis_Type.get(i).substring(pos_diez+1 , pos_end );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_sous_Analysis_Type.add(name_sub_class);
   		}
		return vector_sous_Analysis_Type;
	}
	
	/**
	 * Formalisms, same pattern, with title_select_for first.
	 */
	public Vector getListe_linguistic_form(){
		
		vector_ling_formalism.clear();
		vector_ling_formalism.add(title_select_for);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_Formalism.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_Formalism.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_Formalism.get(i));
   			int pos_diez = te.V_SubClass_Formalism.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_Formalism.get(i).length();
   			System.out.println(" @@@@@@@@@@@@ pos_diez  @@@@@@@@@@@@@@@"+pos_diez);
   			System.out.println(" @@@@@@@@@@@@ pos_superieur  @@@@@@@@@@@@@@@"+pos_end);
   			String name_sub_class=te.V_SubClass_Formalism.get(i).substring(pos_diez+1 , pos_end );
   			
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_ling_formalism.add(name_sub_class);
   		}
		return vector_ling_formalism;
	}
	
	/**
	 * Sub-phenomenon formalisms, same pattern, with title_select_for_refined first.
	 */
	public Vector getListe_S_linguistic_form(){
		
		vector_sous_ling_formalism.clear();
		vector_sous_ling_formalism.add(title_select_for_refined);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_S_Formalism.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_S_Formalism.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_S_Formalism.get(i));
   			int pos_diez = te.V_SubClass_S_Formalism.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_S_Formalism.get(i).length();
   			
   			String name_sub_class=te.V_SubClass_S_Formalism.get(i).substring(pos_diez+1 , pos_end );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_sous_ling_formalism.add(name_sub_class);
   		}
		return vector_sous_ling_formalism;
	}
	
	public Vector getListe_S_ling_phenomenon(){
		// Unlike the other lists, this one builds a new vector on each call and reads the static
		// V_SubClass_S_Phenomenon through the class. It does not call Affich_class_sub_class
		// first, so it lists whatever that vector holds at the time. Its first entry is
		// title_select_sub_ph.
		System.out.println(" &&&&&&&&&&&&&&&&&&&\tentrer ds:\tgetListe_S_ling_phenomenon()\t&&&&&&&&&&&&&&");
		Vector<String> vector_sous_ling_phen = new Vector<String>();
		vector_sous_ling_phen.add(title_select_sub_ph);
		System.out.println(" @@@@@@@@@@@@ te.V_SubClass_S_Phenomenon.size()  @@@@@@@@@@@@@@@"+Test_Faten_Extraction2.V_SubClass_S_Phenomenon.size() );
		for (int i=0; i<Test_Faten_Extraction2.V_SubClass_S_Phenomenon.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_S_Phenomenon.get(i)  @@@@@@@@@@@@@@@"+Test_Faten_Extraction2.V_SubClass_S_Phenomenon.get(i));
   			int pos_diez = Test_Faten_Extraction2.V_SubClass_S_Phenomenon.get(i).indexOf("#");
   			int pos_end = Test_Faten_Extraction2.V_SubClass_S_Phenomenon.get(i).length();
   			
   			String name_sub_class=Test_Faten_Extraction2.V_SubClass_S_Phenomenon.get(i).substring(pos_diez+1 , pos_end );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			vector_sous_ling_phen.add(name_sub_class);
   		}
        System.out.println(" @@@@@@@@@@@@ vector_sous_ling_phen.size()  @@@@@@@@@@@@@@@"+vector_sous_ling_phen.size());
        System.out.println(" @@@@@@@@@@@@ vector_sous_ling_phen  @@@@@@@@@@@@@@@"+vector_sous_ling_phen );
		return vector_sous_ling_phen;
	}
	
	
	
	//***********
	
	public Vector getListe_language(){
		
		// Languages, same pattern, with title_select_language first.
		vector_language.clear();
		vector_language.add(title_select_language);
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_Language.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_Language.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_Language.get(i));
   			int pos_diez = te.V_SubClass_Language.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_Language.get(i).length();
   			System.out.println(" @@@@@@@@@@@@ pos_diez  @@@@@@@@@@@@@@@"+pos_diez);
   			System.out.println(" @@@@@@@@@@@@ pos_superieur  @@@@@@@@@@@@@@@"+pos_end);
   			String name_sub_class=te.V_SubClass_Language.get(i).substring(pos_diez+1 , pos_end );
   			
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			vector_language.add(name_sub_class);
   		}
		return vector_language;
	}

	
	/**
	 * Treatment types, same pattern, but read from a new local instance that shadows the field te;
	 * the treatment-type combo listener reads the field te instead.
	 */
	public Vector getListe_treatment_type(){
		
		vector_Treatment_Type.clear();
		vector_Treatment_Type.add(title_select_treatment_Type);
		 Test_Faten_Extraction2 te = new Test_Faten_Extraction2();
		te.Affich_class_sub_class();
		for (int i=0; i<te.V_SubClass_Treatment_Type.size(); i++){
   			System.out.println(" @@@@@@@@@@@@ te.V_SubClass_Treatment_Type.get(i)  @@@@@@@@@@@@@@@"+te.V_SubClass_Treatment_Type.get(i));
   			int pos_diez = te.V_SubClass_Treatment_Type.get(i).indexOf("#");
   			int pos_end = te.V_SubClass_Treatment_Type.get(i).length();
   			System.out.println(" @@@@@@@@@@@@ pos_diez  @@@@@@@@@@@@@@@"+pos_diez);
   			System.out.println(" @@@@@@@@@@@@ pos_superieur  @@@@@@@@@@@@@@@"+pos_end);
   			String name_sub_class=te.V_SubClass_Treatment_Type.get(i).substring(pos_diez+1 , pos_end );
   			
   			System.out.println(" @@@@@@@@@@@@ name_sub_class  @@@@@@@@@@@@@@@"+name_sub_class );
   			name_sub_class =name_sub_class.replaceAll("_", " ");
   			vector_Treatment_Type.add(name_sub_class);
   		}
		return vector_Treatment_Type;
	}

/**
 * Instance field initializers run in textual order before the constructor body. So te, urls,
 * opList and qnames already exist when the constructor calls initComponents, which uses them to
 * fill the combos and lists.
 */
Test_Faten_Extraction2 te = new Test_Faten_Extraction2();
JPanel panel_5;

JComboBox comboBox_resource; JComboBox comboBox_formalism;
JComboBox comboBox_approach;
JComboBox comboBox_proc_level;
JComboBox comboBox_ph;
JComboBox comboBox_analysis_t;
JComboBox comboBox_s_analysis;
JComboBox comboBox_s_formalism;
JComboBox comboBox_s_ph;
/**
 * Current choices from the combos. They start empty, which the title tests in the cascade
 * listeners rely on, and the combo listeners set them only when a non-title item is picked.
 */
String choix_proc_level = "";
String choix_resource = "";
String choix_pheno = "";
String choix_approach = "";
String choix_formalism = "";
String choix_analysis_type = "";
String choix_language= "";
String choix_treatment_Type="";
String choix_S_ph="";
String choix_S_form="";
String choix_S_Analy_type="";

/**
 * Each title is the first item of its combo; Cancel selects them, and Add_ligne_s_ph_tab compares
 * against the sub-level ones. The formalism and analysis titles have the same text at both levels.
 */
String title_select_for= "Select Formalism";
String title_select_analysis= "Select Analysis Type";

JTable table13;

/**
 * Last path approved in doGenerate; updateDisplayedService passes nothing on while it is null.
 */
File file;
JComboBox comboBox_language ;
JComboBox comboBox_treatment_type ;

 String title_select_resource="Select Resource";
 String title_select_ph="Select Phenomenon";
 String title_select_level="Select Processing Level";
 String title_select_language="Select Language";
 String title_select_treatment_Type="Select Treatment Type";
 String title_select_approach="Select Approach";
 /*********** sub =refined*/
 String title_select_sub_ph="Select Sub Phenomenon";
 String title_select_analysis_refined= "Select Analysis Type";
 String title_select_for_refined= "Select Formalism";

Vector data= new Vector();
Vector columnNames_out=new Vector ();
Vector data_out= new Vector();

Vector Inputs_tab = new Vector();
Vector Outputs_tab = new Vector ();

 int k = 0;
 
private JTextField Approach;

String choix_refined_into;

String choix_supported_by;

String choix_has_analysis;
/**
 * Rows of the sub-phenomenon table, each a three-string Vector of phenomenon, formalism and
 * analysis type, grown by Add_ligne_s_ph_tab.
 */
Vector<Vector> rowData = new Vector<Vector>();
 Vector<String> columnNames_s_p = new Vector<String>();
 
 JPanel panel_S_PH;

 String nameSpace;
 
 final String[] columnNames_S_PH = { "Phenomenon", "Formalism", "Analysis Type" };

	/**
	 * Initial entries of the urls combo; choosing one fires the load command.
	 */
	final String[] defaultFiles = new String[] {
	    "http://books-demo.example/books/books.asmx?WSDL",
	    "http://www.mindswap.org/axis/services/TranslatorService?wsdl",
	    "http://www.mindswap.org/axis/services/DictionaryService?wsdl", 
	    "http://stockquotes-demo.example/HomePage/WebServices/StockQuotes.asmx?WSDL",
	    "http://www.tilisoft.com/ws/LocInfo/ZipCode.asmx?WSDL",
	    "http://www.webservicex.net/uszip.asmx?WSDL"};
	
	/**
	 * Files that were written and passed both validation checks, in save order.
	 */
	public List savedServices = new ArrayList();
	JComboBox urls = new JComboBox (defaultFiles);
	
	
	JList opList = new JList();
	
	JTable s_pheno_Table;
	JScrollPane scrollPane_sous_phenom= new JScrollPane();
   
   JDialog advanced;
   JRadioButton prefixButton;
   JRadioButton manualButton;
   JTextField prefixText = new JTextField();
   JTextField serviceText = new JTextField();
   JTextField profileText = new JTextField();
   JTextField processText = new JTextField();
   JTextField groundingText = new JTextField();
   /**
    * Converts between full URIs and prefixed short forms, for the table cells and back again in
    * doGenerate.
    */
   QNameProvider qnames = new QNameProvider();
   private JList list;
   /**
    * Replaced in initComponents by the area placed in the service panel.
    */
   JTextArea textDescription = new JTextArea(10, 20);

   JButton btnGenerateOwlls;
   JButton btnAddRefinedInto;

   Vector<Vector> rowData_output = new Vector<Vector>();
   Vector<String> columnNames_output = new Vector<String>();
    
    Vector<String> vector_ling_phen = new Vector<String>();
    Vector<String> vector_ling_formalism = new Vector<String>();
    Vector<String> vector_sous_ling_formalism = new Vector<String>();
    Vector<String> vector_sous_Analysis_Type = new Vector<String>();
    Vector<String> vector_approach = new Vector<String>();
    Vector<String> vector_resource = new Vector<String>();
    Vector<String> vector_Analysis_Type = new Vector<String>();
    Vector<String> vector_ServiceProcessing_Level = new Vector<String>();

 Vector<String> vector_Treatment_Type = new Vector<String>();
 Vector<String> vector_language= new Vector<String>();
    
 // table boutton
    JButton button_I = new JButton("Browse");
    /**
     * Single shared buttons that the Annotation editors hand out for every row. Their listeners,
     * added in initComponents, do the class-tree picking.
     */
    JButton button_o = new JButton();

    /**
     * Copies the selected items of five combos into their choix_ fields as display text, with
     * underscores shown as spaces, not the ontology entries the individual combo listeners store.
     */
    ActionListener actionListener = new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          System.out.println("Selected: " + comboBox_approach.getSelectedItem());
          System.out.println(", Position: " + comboBox_approach.getSelectedIndex());
              
          choix_language = comboBox_language.getSelectedItem().toString();
          choix_treatment_Type = comboBox_treatment_type.getSelectedItem().toString();
          
          choix_S_ph=comboBox_s_ph.getSelectedItem().toString();
          choix_S_form= comboBox_s_formalism.getSelectedItem().toString();
          choix_S_Analy_type= comboBox_s_analysis.getSelectedItem().toString();
        }
      };
   
   /**
    * Paints every input Annotation cell as a button labelled Browse, whatever the cell holds.
    */
   class ButtonRenderer extends JButton implements TableCellRenderer {

       public ButtonRenderer() {
           setOpaque(true);
       }

       public Component getTableCellRendererComponent(JTable table,
               Object value, boolean isSelected, boolean hasFocus, int row,
               int column) {
           setText((value == null) ? "" : value.toString());
           setText("Browse");
           return this;
       }
 
   }
   /**
    * Gives the output Annotation column the same Browse button look.
    */
   class ButtonRenderer_O extends JButton implements TableCellRenderer {

       public ButtonRenderer_O() {
           setOpaque(true);
       }

       public Component getTableCellRendererComponent(JTable table,
               Object value, boolean isSelected, boolean hasFocus, int row,
               int column) {
           setText((value == null) ? "" : value.toString());
           setText("Browse");
           return this;
       }
 
   }


/**
 * Appends one row to the sub-phenomenon table. A value equal to its combo's title becomes an empty
 * string, and rowData keeps every earlier row. With choix_S_ph Name and formalism and analysis
 * never chosen, the new row is Name, empty, empty. The table is then rebuilt on rowData and put
 * back into the same scroll pane, and s_pheno_Table now points at the new table that
 * updateDisplayedService reads.
 */
public void Add_ligne_s_ph_tab (String value_refined_into,String value_supported_by,String value_has_analysis){
	System.out.println(" |||||||*** Entrée dans Add_ligne_s_ph_tab***|||||||");
	
	System.out.println(" ||||||| value_refined_into |||||||"+value_refined_into);
	System.out.println(" ||||||| value_supported_by |||||||"+value_supported_by);
	System.out.println(" ||||||| value_has_analysis |||||||"+value_has_analysis);
	Vector<String> row_S_P = new Vector<String>();
	if (value_refined_into.equals(title_select_sub_ph)){
    	 System.out.println(" ||||||| **** comboBox_s_ph non selectionné **** |||||||");
    	 value_refined_into="";
     } 
	if (value_supported_by.equals(title_select_for_refined)){
	   	 System.out.println(" ||||||| **** comboBox_s_formalism non selectionné **** |||||||");
	   	value_supported_by="";
	    } 
	if (value_has_analysis.equals(title_select_analysis_refined)){
	   	 System.out.println(" ||||||| **** comboBox_s_analysis non selectionné **** |||||||");
	   	value_has_analysis="";
	   	 }
	System.out.println(" ||||||| ****[[[[[[[ avant remplir ligne SP ]]]]]]**** |||||||");
	
	row_S_P.addElement(value_refined_into);
	row_S_P.addElement(value_supported_by);
	row_S_P.addElement(value_has_analysis);
	
	rowData.addElement(row_S_P);
	System.out.println(" ||||||| ****rowData  ======= "+rowData);
	
	s_pheno_Table = new JTable(rowData, columnNames_s_p);
	
    scrollPane_sous_phenom.setBounds(19, 169, 400, 67);
	
    panel_S_PH.add(scrollPane_sous_phenom);
	
    scrollPane_sous_phenom.setViewportView(s_pheno_Table);
	s_pheno_Table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	
	System.out.println(" ||||||| ****[[[[[[[ Fin méthode Add_ligne_s_ph_tab]]]]]]**** |||||||");
}

/**
 * Builds a five-column columnNames model, works out each parameter's name and short WSDL type with
 * the addParams mapping, and sets the model on table.
 */
private void addParams_annotation(Vector params, JTable table) {
    DefaultTableModel model = new DefaultTableModel(columnNames, 0);

    for (Iterator i = params.iterator(); i.hasNext();) {
        String[] row = new String[columnNames.length];
        WSDLParameter p = (WSDLParameter) i.next();
        
        // the default type is any
        QName paramType = p.getType() == null 
        	? new QName("http://www.w3.org/2001/XMLSchema", "any")
        	: p.getType();
        String wsdlType = paramType.getNamespaceURI() + "#"
                + paramType.getLocalPart();
        String type = OWL.Thing.toString();
        
        if (paramType.getNamespaceURI().equals("http://schemas.xmlsoap.org/soap/encoding/") ||
        		paramType.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema") && !paramType.getLocalPart().equals("any")) {
            type = "http://www.w3.org/2001/XMLSchema#" + paramType.getLocalPart();
        }

        row[0] = URIUtils.getLocalName(p.getName());
        row[1] = qnames.shortForm(wsdlType);
        row[2] = "";
    }
    
    table.setModel(model);
}


private JList inputs1;

private JLabel inputsLabel1;
private JScrollPane inputsScrollPane1 ;
/** Model for input list Swing component */
private DefaultListModel inputsDataModel1 = new DefaultListModel();
private JTextField Inputs;
private JTextField Outputs;
private JTextField Annot_Inputs;
private JTextField Annot_Outputs;
private JLabel Import_WSDL_Label;
private JLabel Inputs_Label;
private JLabel Outputs_Label;
private JLabel Phenomenon_Label;
private JLabel supported_By;
private JButton btnImport;

/** The table that contains a list of all Services. */
private JList services;

private ServiceItem currentService;
private JFileChooser fc_open;
	private String name;
	private JTextField serviceNameField;
private Timer timer;
private ProgressMonitor progressMonitor;
private JCheckBox markAll;
private JButton seeGrounding;
private JTextField uri;


private JPanel panel_Proc_L;
private JPanel panel_Proc_L2;

private JPanel panel_3;
    
    /**
     * Editor for the input Annotation column. A DefaultCellEditor made from a JCheckBox starts
     * editing on a single click, and its editing component is the shared button_I, so one click
     * triggers that button's tree-picking listener.
     */
    class ButtonEditor extends DefaultCellEditor {
         private String label = "Browse";
          
    public ButtonEditor(JCheckBox checkBox) {                                                                
      super(checkBox);
      }
    
    @Override
	public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
    	
    	 label = (value == null) ? "" : value.toString();
    	 label = "Browse";
         System.out.println("£££££££££££££ label de button de la table Input==========="+label);
    	button_I.setText(label);
         
         // getCellEditorValue returns Browse, so that text is stored in the cell when editing
         // stops.
         return button_I;
	}
    
    @Override 
    public Object getCellEditorValue() { 
      	    
        return label; 
    } 
    
  
    }
    
    	
    /**
     * Output editor: shows the cell's current text on button_o, empty for a null cell, and returns
     * that same text as the edited value, so the cell keeps its value.
     */
    class ButtonEditor_O extends DefaultCellEditor {
         private String label = "Browse";
          
    public ButtonEditor_O(JCheckBox checkBox) {                                                                
      super(checkBox);
      }
    
    @Override
	public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
    	
    	 label = (value == null) ? "" : value.toString();
    
    	System.out.println("£££££££££££££ label de button_o==========="+label);
    	button_o.setText(label);
   	 return button_o;
	}
    
    @Override 
    public Object getCellEditorValue() { 
      	    
        return label; 
    } 
    

    }


/**
 * Full five-column output rows from addParams. doGenerate reads the OWL-S name from column 2 and
 * the XSLT from column 4, and its row count decides which mini rows count as extra outputs.
 */
JTable outputTable = new JTable(emptyRow, columnNames);

// ajoute une ligne de sortie supplémentaire, copiée de la première sortie
public void add_other_ligne_output(){
	
	// Does nothing unless doSelect has loaded the selected operation with at least one output, so
	// that model is set and valeur_output holds three entries. The new row copies those first
	// three entries and is appended to the shared model. doGenerate then treats it as an extra
	// output.
	System.out.println(" ++++--------  entrer ds:  add_other_ligne_output() ------------++++ ");
	if (opList.getSelectedValue() == null || valeur_output.isEmpty()) {
		return;
	}
	
	addParams_mini_O_AddO (new Vector(), outputTable_mini);
	
	
}

/**
 * Appends one row to the shared model, copying the first output's name, WSDL type and OWL type
 * with Annotation null; params and table are not read. The OWL type can then be changed with
 * Browse, and doGenerate registers the row under the last output's name plus its row index.
 */
private void addParams_mini_O_AddO(Vector params, JTable table) {
	
	System.out.println(" ++++--------  addParams_mini_O_AddO-----------++++ ");
	
	        String[] row = new String[columnNames_output.size()];
	        
	        row[0] =(valeur_output.get(0));
	        row[1] =(valeur_output.get(1));
	        row[2] =(valeur_output.get(2));
	        
	       System.out.println(" ++++--------  row[0]--out---------++++ "+ row[0]);
	        System.out.println(" ++++--------  row[1]---out---------++++ "+ row[1]);
	        System.out.println(" ++++--------  row[2]----out--------++++ "+ row[2]);

	        model.addRow(row);
	    
	    outputTable_mini.setModel(model);
}

/**
 * Creates and shows the frame on the event dispatch thread; a failure while building it is only
 * printed.
 */
public static void main(String[] args) throws FileNotFoundException {
	
    
    EventQueue.invokeLater(new Runnable() {
        public void run() {
            try {
            	
            	SemanticDescription frame =new SemanticDescription();
				frame.setVisible(true);
            	
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
}

}
