/*
 * Three task states, not yet run, cancelled and started, with ordinals 0, 1 and 2 in that order.
 */
package unnamed;

public enum TaskState {
   NOT_RUN,
   CANCELLED,
   STARTED;

   private TaskState() {
   }
}
