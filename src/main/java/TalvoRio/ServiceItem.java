package TalvoRio;

/** The type of SemanticDescription's currentService field, which holds nothing yet. */
public class ServiceItem {
}
