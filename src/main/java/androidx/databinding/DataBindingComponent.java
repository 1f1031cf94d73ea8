package androidx.databinding;

/**
 * Generated per app: gives bindings the instances of non-static binding adapters. The app's
 * binding adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
