// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and each screen is a plain activity that shows
// what it was given (StandInScreen).
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.support;

/** One ticket field: a field id and its value. */
public class CustomField {
    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public String toString() {
        return id + "=" + value;
    }
}
