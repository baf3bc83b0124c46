package com.velratia.Utils.enums

import com.velratia.R

/**
 * Each name string matches its constant's name exactly. Display values are string resource IDs,
 * not text, so resolve them through Resources.
 */
enum class recurringdonationfrequencyIdEnum {
    Daily {
        override fun getRecurringFrequencyName(): String {
            return "Daily"
        }

        override fun getRecurringFrequencyDisplay(): Int {
            return R.string.daily
        }
    },
    Weekly {
        override fun getRecurringFrequencyName(): String {
            return "Weekly"
        }

        override fun getRecurringFrequencyDisplay(): Int {
            return R.string.weekly
        }
    },
    EveryFriday {
        override fun getRecurringFrequencyName(): String {
            return "EveryFriday"
        }

        override fun getRecurringFrequencyDisplay(): Int {
            return R.string.ev_friday
        }
    },
    Monthly {
        override fun getRecurringFrequencyName(): String {
            return "Monthly"
        }

        override fun getRecurringFrequencyDisplay(): Int {
            return R.string.monthly
        }
    };

    /**
     * Both methods are abstract, so a new constant must supply a name and a display resource.
     */
    abstract fun getRecurringFrequencyName(): String
    abstract fun getRecurringFrequencyDisplay(): Int
}
