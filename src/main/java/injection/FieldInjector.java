package injection;

/**
 * Fills the injected fields of an existing instance of T (injectMembers).
 */
public interface FieldInjector<T> extends dagger.MembersInjector<T> {
}
