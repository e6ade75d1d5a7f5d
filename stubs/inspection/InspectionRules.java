// Stand-in for an ad SDK's viewability inspection, renamed (not rebuilt): evaluate() runs its check.
package inspection;

public class InspectionRules {
    private final Runnable check;

    public InspectionRules(Runnable check) {
        this.check = check;
    }

    public void evaluate() {
        check.run();
    }
}
