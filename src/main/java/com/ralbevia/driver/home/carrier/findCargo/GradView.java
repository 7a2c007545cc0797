/*
 * Marker view contract for Gradpresenter that adds nothing to MvpView.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import com.melvolio.flroid.mvp.MvpView;

public interface GradView extends MvpView {

}
