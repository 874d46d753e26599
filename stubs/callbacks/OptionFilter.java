package callbacks;

import core.ConfigOption;

/** Stand-in for CameraX's Config.OptionMatcher: told each option; false stops the search. */
public interface OptionFilter {
    boolean onOptionMatched(ConfigOption option);
}
