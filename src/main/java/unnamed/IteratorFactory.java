/*
 * createTask chooses the task type by variant: 0 gives a PrimaryTask and any other value an
 * AlternateTask, each built around this factory.
 */
package unnamed;

public final class IteratorFactory extends TypeVisitor {
    public final int variant;

    public IteratorFactory(int i) {
        super(0);
        this.variant = i;
    }

    public final Task2 createTask() {
        switch (this.variant) {
            case 0:
                return new PrimaryTask(this);
            default:
                return new AlternateTask(this);
        }
    }
}
