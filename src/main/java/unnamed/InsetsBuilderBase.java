/*
 * Builds window insets; applyPending copies the changes made so far into the platform builder.
 */
package unnamed;

public abstract class InsetsBuilderBase {
    public void applyPending() {
    }

    public abstract WindowInsetsWrapper build();
}
