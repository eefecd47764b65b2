/*
 * Describes a task with an enabled flag, name, priority and tags that can be ordered against other
 * tasks.
 */
package unnamed;

import java.util.List;

public interface PrioritizedTask extends Comparable<PrioritizedTask> {
    boolean isEnabled();
    String getName();
    int getPriority();
    List<String> getTags();
}
