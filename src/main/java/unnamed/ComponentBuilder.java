/*
 * Only appComponent is kept. The other builder steps return the builder unchanged, and build
 * returns that same builder. inject walks the page's superclasses for a presenter type and picks a
 * two-argument constructor whose second parameter accepts the page. It then builds the model,
 * constructs the presenter and stores it by reflection. Reflective failures become an
 * IllegalStateException naming the page, while a page without a presenter type or a fitting
 * constructor is left untouched.
 */
package unnamed;

import com.taldalin.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a page's presenter the way the pages' Dagger components did: the page's presenter type is the type
 * argument of its MVP base class; its model is the class beside it in the sibling "model" package (Presenter
 * replaced by Model, or the name given below; the air quality page has its own component); the model gets the app's service provider, the presenter the
 * model and the page, and both get the app-wide objects they hold (Gson, application, error handler, image
 * loader). The presenter is set as the page's mPresenter.
 */
public final class ComponentBuilder {
    /** Models whose class name does not follow the presenter's name: model interface -> implementation. */
    private static final Map<String, String> MODELS = new HashMap<>();

    static {
        // Keyed by the model parameter type's full name; this map is consulted only when that type
        // is an interface or abstract.
        MODELS.put("unnamed.VideoApi", "com.module.weathernews.mvp.model.QjVideosModel");
    }

    /**
     * Null until appComponent is called; while it is null, models get a null service provider and
     * fill sets nothing.
     */
    private AppComponent appComponent;

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    public ComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public ComponentBuilder activity(Object activity) {
        return this;
    }

    public ComponentBuilder fragment(Object fragment) {
        return this;
    }

    public ComponentBuilder module(Object module) {
        return this;
    }

    public ComponentBuilder activityModule(Object module) {
        return this;
    }

    public ComponentBuilder view(Object view) {
        return this;
    }

    public ComponentBuilder build() {
        return this;
    }

    public void inject(Object page) {
        if (page == null) return;
        // The air quality page is built by its own component instead of by reflection, and inject
        // then returns.
        if (page instanceof QjAirQualityFragment) {
            QjAirQualityFragment fragment = (QjAirQualityFragment) page;
            AirQualityFragmentComponent.builder().appComponent(appComponent).airQualityModule(new AirQualityModule(fragment)).build().inject(fragment);
            return;
        }
        Class<?> presenterClass = presenterClassOf(page.getClass());
        if (presenterClass == null) return;
        try {
            Constructor<?> ctor = null;
            for (Constructor<?> c : presenterClass.getConstructors()) {
                // Takes the first public constructor with exactly two parameters whose second
                // accepts this page; its first parameter type is the model type.
                if (c.getParameterTypes().length == 2 && c.getParameterTypes()[1].isInstance(page)) {
                    ctor = c;
                    break;
                }
            }
            if (ctor == null) return;
            Object model = createModel(presenterClass, ctor.getParameterTypes()[0]);
            Object presenter = ctor.newInstance(model, page);
            fill(presenter);
            // The field is looked up by name through the page's superclasses and made accessible,
            // so a private mPresenter in a base class is set too. Without such a field the
            // presenter is built but not stored.
            Field field = findField(page.getClass(), "mPresenter");
            if (field != null) {
                field.setAccessible(true);
                field.set(page, presenter);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build the presenter of " + page.getClass().getName(), e);
        }
    }

    private static Class<?> presenterClassOf(Class<?> pageClass) {
        for (Class<?> c = pageClass; c != null && c != Object.class; c = c.getSuperclass()) {
            // Example: for a page extending Base<FooPresenter>, the first type argument that is a
            // class implementing Destroyable is returned; type variables and parameterized
            // arguments are skipped because they are not a Class.
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (arg instanceof Class && Destroyable.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }

    private Object createModel(Class<?> presenterClass, Class<?> modelType) throws ReflectiveOperationException {
        // A concrete model type is built directly, with no name lookup.
        if (!modelType.isInterface() && !java.lang.reflect.Modifier.isAbstract(modelType.getModifiers())) {
            return newModel(modelType);
        }
        String name = MODELS.get(modelType.getName());
        if (name == null) {
            // Example: a.b.presenter.FooPresenter becomes a.b.model.FooPresenter, then the
            // trailing Presenter is cut and Model added, giving a.b.model.FooModel.
            name = presenterClass.getName().replace(".presenter.", ".model.");
            name = name.substring(0, name.length() - "Presenter".length()) + "Model";
        }
        Class<?> modelClass = Class.forName(name);
        // A class found under the derived name must still implement the model type; otherwise the
        // same exception as for a missing class is thrown.
        if (!modelType.isAssignableFrom(modelClass)) {
            throw new ClassNotFoundException(name + " is no " + modelType.getName());
        }
        return newModel(modelClass);
    }

    private Object newModel(Class<?> modelClass) throws ReflectiveOperationException {
        Object model;
        try {
            // A constructor taking ServiceProvider is preferred; the no-argument one is used only
            // when none exists.
            model = modelClass.getConstructor(ServiceProvider.class).newInstance(serviceProvider());
        } catch (NoSuchMethodException e) {
            model = modelClass.getConstructor().newInstance();
        }
        fill(model);
        return model;
    }

    private ServiceProvider serviceProvider() {
        return appComponent != null ? appComponent.serviceProvider() : null;
    }

    /** Sets the app-wide objects into the public fields that hold them. */
    private void fill(Object target) throws IllegalAccessException {
        if (appComponent == null) return;
        Object[] values = {appComponent.gson(), appComponent.application(), appComponent.errorHandler(), appComponent.imageLoader()};
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isPublic(f.getModifiers()) || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                // Fields that already hold a value are left alone, so values a constructor set win
                // over the app-wide ones.
                if (f.get(target) != null) continue;
                for (Object v : values) {
                    // Each field takes the first non-null value in array order that fits its type,
                    // so a field of type Object would get the Gson instance.
                    if (v != null && f.getType().isInstance(v)) {
                        f.set(target, v);
                        break;
                    }
                }
            }
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
