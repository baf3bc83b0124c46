package com.velratia.Utils.enums

import com.velratia.R

/**
 * Each name string matches its constant's name exactly. Display values are string resource IDs,
 * not text, so resolve them through Resources.
 */
enum class recurringdonationdurationIdEnum {
    SixMonths {
        override fun getRecurringDuratinoName(): String {
            return "SixMonths"
        }

        override fun getRecurringDurationDisplay(): Int {
            return R.string.six_month
        }
    },
    Year {
        override fun getRecurringDuratinoName(): String {
            return "Year"
        }

        override fun getRecurringDurationDisplay(): Int {
            return R.string.year
        }
    },
    TwoYear {
        override fun getRecurringDuratinoName(): String {
            return "TwoYear"
        }

        override fun getRecurringDurationDisplay(): Int {
            return R.string.two_year
        }
    },
    Continuous {
        override fun getRecurringDuratinoName(): String {
            return "Continuous"
        }

        override fun getRecurringDurationDisplay(): Int {
            return R.string.continuouss
        }
    };

    /**
     * Both methods are abstract, so a new constant must supply a name and a display resource.
     */
    abstract fun getRecurringDuratinoName(): String

    abstract fun getRecurringDurationDisplay(): Int
}
