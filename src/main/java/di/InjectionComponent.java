package di;

/**
 * A component of the injection graph, named by class literal in install and entry-point marks.
 */
public interface InjectionComponent {
}
