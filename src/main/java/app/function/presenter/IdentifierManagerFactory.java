package app.function.presenter;

import dagger.internal.Factory;
import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class IdentifierManagerFactory implements Factory<HomeFunctionPresenter>  {
    @Override
    public HomeFunctionPresenter get() {
        return createIdentifierClient();
    }

    public static IdentifierManagerFactory getInstance() {
        return IdentifierManagerFactory.InstanceHolder.getInstance();
    }

    public static HomeFunctionPresenter createIdentifierClient() {
        return new HomeFunctionPresenter();
    }

    /**
     * Holder class defers creating the shared factory until first use; JVM class initialization
     * makes this thread-safe.
     */
    public static final class InstanceHolder {
        public static final IdentifierManagerFactory INSTANCE = new IdentifierManagerFactory();

        public static IdentifierManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
