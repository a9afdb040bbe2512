/*
 * Dagger factory that hands out a new HomeFunctionPresenter on every call and never caches one. A
 * single shared factory lives in a nested holder class, which the JVM builds on its first use.
 */
package app.function.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifierManagerFactory implements Factory<HomeFunctionPresenter>  {
    @Override
    public HomeFunctionPresenter get() {
        // Delegates to the static creator, so instance and static paths give the same result.
        return createIdentifierClient();
    }

    public static IdentifierManagerFactory getInstance() {
        return IdentifierManagerFactory.InstanceHolder.getInstance();
    }

    public static HomeFunctionPresenter createIdentifierClient() {
        return new HomeFunctionPresenter();
    }

    public static final class InstanceHolder {
        public static final IdentifierManagerFactory INSTANCE = new IdentifierManagerFactory();

        public static IdentifierManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
