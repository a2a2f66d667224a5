/*
 * Declares one method returning the Class an implementer targets.
 */
package unnamed;

public interface ClassProvider {
    public Class getTargetClass();
}
