package app.function.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceClientFactory implements Factory<SpecialFunctionPresenter> {
    @Override
    public SpecialFunctionPresenter get() {
        // Each get() builds a fresh presenter rather than reusing one.
        return createServiceClient();
    }

    public static ServiceClientFactory getInstance() {
        return ServiceClientFactory.InstanceHolder.getInstance();
    }

    public static SpecialFunctionPresenter createServiceClient() {
        return new SpecialFunctionPresenter();
    }

    public static final class InstanceHolder {
        public static final ServiceClientFactory INSTANCE = new ServiceClientFactory();

        public static ServiceClientFactory getInstance() {
            return INSTANCE;
        }
    }
}
