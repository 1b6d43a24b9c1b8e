/*
 * Ten empty marker interfaces, one for each screen, and one object that implements all of them
 * plus HeadsUpActivityInjector. Every base's generatedComponent returns this object, so a cast to
 * any screen's injector succeeds. The interfaces declare no members.
 */
package app.bootstrap

import app.headsup.di.HeadsUpActivityInjector

/** Entry points through which each screen is injected; casting the component to them is all they need. */
interface CategoryActivityInjector
interface CountDownGameActivityInjector
interface CustomDeckFragmentInjector
interface DetailsDeckActivityInjector
interface HomeActivityInjector
interface OnboardingActivityInjector
interface PlayVideoActivityInjector
interface ResultActivityInjector
interface SearchActivityInjector
interface StartViewActivityInjector

/** The one component of the screens: the program creates its services itself, so it holds none. */
object ScreenComponent : HeadsUpActivityInjector, CategoryActivityInjector, CountDownGameActivityInjector,
    CustomDeckFragmentInjector, DetailsDeckActivityInjector, HomeActivityInjector, OnboardingActivityInjector,
    PlayVideoActivityInjector, ResultActivityInjector, SearchActivityInjector, StartViewActivityInjector
