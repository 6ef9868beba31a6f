package org.cocos2dx.cpp;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric with the manifest's content providers created before Application.onCreate, as Android
 * does, so androidx.startup hands the process lifecycle to season_draw.
 */
public class AppRunner extends RobolectricTestRunner {
	public AppRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
		TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
		environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
		super.beforeTest(sandbox, method, bootstrappedMethod);
	}
}
