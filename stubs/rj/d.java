// Stand-in for ktor internals under a renamed package: the days of the week.
package rj;

public enum d {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
