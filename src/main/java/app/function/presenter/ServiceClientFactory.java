package app.function.presenter;

import dagger.internal.Factory;
import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ServiceClientFactory implements Factory<SpecialFunctionPresenter> {
    @Override
    public SpecialFunctionPresenter get() {
        return createServiceClient();
    }

    public static ServiceClientFactory getInstance() {
        return ServiceClientFactory.InstanceHolder.getInstance();
    }

    public static SpecialFunctionPresenter createServiceClient() {
        return new SpecialFunctionPresenter();
    }

    /**
     * Nested holder delays creating the single factory until first use; JVM class initialization
     * keeps it thread-safe.
     */
    public static final class InstanceHolder {
        public static final ServiceClientFactory INSTANCE = new ServiceClientFactory();

        public static ServiceClientFactory getInstance() {
            return INSTANCE;
        }
    }
}
