package viewmodel;

/**
 * Click handler of a settings-style screen bound through data binding: receives the index of the
 * clicked row.
 */
public interface AccountSafeViewModel {
    void onClick(int index);
}
