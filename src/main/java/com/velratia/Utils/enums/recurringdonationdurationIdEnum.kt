/*
 * Lists the recurring-donation durations. Each constant pairs a fixed name string, equal to its
 * own identifier, with a string resource id for display text. Code can keep the name as a stable
 * value and show the resource to the user.
 */
package com.velratia.Utils.enums

import com.velratia.R

enum class recurringdonationdurationIdEnum {
    SixMonths {
        // The name is a literal rather than the enum's name(), so renaming a constant leaves this
        // string as it is.
        override val recurringDuratinoName: String get() {
            return "SixMonths"
        }

        override val recurringDurationDisplay: Int get() {
            return R.string.six_month
        }
    },
    Year {
        override val recurringDuratinoName: String get() {
            return "Year"
        }

        override val recurringDurationDisplay: Int get() {
            return R.string.year
        }
    },
    TwoYear {
        override val recurringDuratinoName: String get() {
            return "TwoYear"
        }

        override val recurringDurationDisplay: Int get() {
            return R.string.two_year
        }
    },
    Continuous {
        override val recurringDuratinoName: String get() {
            return "Continuous"
        }

        override val recurringDurationDisplay: Int get() {
            return R.string.continuouss
        }
    };

    /**
     * Both properties are abstract, so a new constant must supply a name and a display resource.
     */
    abstract val recurringDuratinoName: String

    /**
     * This is an R.string id, not text. Turn it into text with a Context or Resources.
     */
    abstract val recurringDurationDisplay: Int
}
