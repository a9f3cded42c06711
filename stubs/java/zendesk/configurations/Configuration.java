// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and each screen is a plain activity that shows
// what it was given (StandInScreen).
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.configurations;

/** A screen configuration handed from one builder to another screen's show(...). */
public interface Configuration {
}
