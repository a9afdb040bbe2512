package inject;

/**
 * Fills the injected fields of an existing instance of T (injectMembers).
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
