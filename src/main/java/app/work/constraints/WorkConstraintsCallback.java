/*
 * Receives lists of work ids whose constraints are met or not met.
 */
package app.work.constraints;

import java.util.ArrayList;
import java.util.List;

public interface WorkConstraintsCallback {
    void onConstraintsNotMet(ArrayList arrayList);

    void onConstraintsMet(List<String> list);
}
