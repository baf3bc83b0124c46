/*
 * Lists the recurring-donation frequencies. Each constant pairs a fixed name string, equal to its
 * own identifier, with a string resource id for display text. Code can keep the name as a stable
 * value and show the resource to the user.
 */
package com.velratia.Utils.enums

import com.velratia.R

enum class recurringdonationfrequencyIdEnum {
    Daily {
        // The name is a literal rather than the enum's name(), so renaming a constant leaves this
        // string as it is.
        override val recurringFrequencyName: String get() {
            return "Daily"
        }

        override val recurringFrequencyDisplay: Int get() {
            return R.string.daily
        }
    },
    Weekly {
        override val recurringFrequencyName: String get() {
            return "Weekly"
        }

        override val recurringFrequencyDisplay: Int get() {
            return R.string.weekly
        }
    },
    EveryFriday {
        override val recurringFrequencyName: String get() {
            return "EveryFriday"
        }

        override val recurringFrequencyDisplay: Int get() {
            return R.string.ev_friday
        }
    },
    Monthly {
        override val recurringFrequencyName: String get() {
            return "Monthly"
        }

        override val recurringFrequencyDisplay: Int get() {
            return R.string.monthly
        }
    };

    /**
     * Both properties are abstract, so a new constant must supply a name and a display resource.
     */
    abstract val recurringFrequencyName: String
    /**
     * This is an R.string id, not text. Turn it into text with a Context or Resources.
     */
    abstract val recurringFrequencyDisplay: Int
}
