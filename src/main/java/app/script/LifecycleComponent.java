/*
 * Tracks whether a component has been initialized and throws when it is used before initialization
 * or initialized twice. Building one against a TagManagerContext adds one to that owner's
 * component count.
 */
package app.script;

import app.component.BaseComponent;

import app.runtime.TagManagerContext;

public abstract class LifecycleComponent extends BaseComponent {
	public boolean initialized;

	public LifecycleComponent(TagManagerContext tagManagerContext) {
		super(tagManagerContext);

		TagManagerContext tagManagerContext2 = (TagManagerContext) this.owner;
		tagManagerContext2.componentCount = tagManagerContext2.componentCount + 1;
	}

	public void assertEnabled() {
		if (!initialized) {
			throw new IllegalStateException("Not initialized");
		}
	}

	public abstract boolean canSkipInit();

	public void assertInitialized() {
		if (!initialized) {
			throw new IllegalStateException("Not initialized");
		}
	}

	public void initializeOnce() {
		if (initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}
		// When canSkipInit returns true, initialized stays false and the owner is not notified.
		if (canSkipInit()) {
			return;
		}

		((TagManagerContext) this.owner).onComponentInitialized();
		initialized = true;
	}

	/**
	 * Unlike initializeOnce, this runs onInitialize and has no guard against being called twice.
	 */
	public void initialize() {
		onInitialize();
		initialized = true;
	}

	public abstract void onInitialize();

	/**
	 * This constructor leaves the owner's component count unchanged.
	 */
	public LifecycleComponent(ComponentHost componentHost) {
		super(componentHost);
	}
}
