/*
 * Declares the freight-side client calls as a Retrofit 1 interface built by a RestAdapter. Each
 * method POSTs to one route under /main/ and hands the parsed reply or a RetrofitError to its
 * Callback; the void return means results arrive only through that callback. Request beans become
 * the body through the adapter's converter. The two upload methods instead build multipart bodies:
 * uploadimg names a single file part, and uploadMulimg takes a prebuilt MultipartTypedOutput that
 * is written as it stands. Methods with no bean send nothing from the caller but the route, and
 * some bean types serve several routes, so changing such a bean alters every call that uses it.
 */
package com.ralbevia.driver.model.api;

import com.ralbevia.driver.model.bean.AddDriverInBean;
import com.ralbevia.driver.model.bean.AddDriverOutBean;
import com.ralbevia.driver.model.bean.AddRouteInBean;
import com.ralbevia.driver.model.bean.AddRouteOutBean;
import com.ralbevia.driver.model.bean.AddVehicleInBean;
import com.ralbevia.driver.model.bean.AddVehicleMaintainInBean;
import com.ralbevia.driver.model.bean.AddVehicleMaintainOutBean;
import com.ralbevia.driver.model.bean.AddVehicleOutBean;
import com.ralbevia.driver.model.bean.AppendixInBean;
import com.ralbevia.driver.model.bean.AppendixOutBean;
import com.ralbevia.driver.model.bean.AssignsInBean;
import com.ralbevia.driver.model.bean.AssignsOutBean;
import com.ralbevia.driver.model.bean.CancelCargoInBean;
import com.ralbevia.driver.model.bean.CancelCargoOutBean;
import com.ralbevia.driver.model.bean.CarrierAssignsInBean;
import com.ralbevia.driver.model.bean.CarrierAssignsOutBean;
import com.ralbevia.driver.model.bean.CarrierCancelFocusInBean;
import com.ralbevia.driver.model.bean.CarrierCommentConsignorInBean;
import com.ralbevia.driver.model.bean.CarrierCommentConsignorOutBean;
import com.ralbevia.driver.model.bean.CarrierEnterpriseCertificationInBean;
import com.ralbevia.driver.model.bean.CarrierEnterpriseCertificationOutBean;
import com.ralbevia.driver.model.bean.CarrierLoginInBean;
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationInBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationOutBean;
import com.ralbevia.driver.model.bean.CarrierToDriverOutBean;
import com.ralbevia.driver.model.bean.ComAuthInBean;
import com.ralbevia.driver.model.bean.ComAuthInfoOutBean;
import com.ralbevia.driver.model.bean.ComAuthOutBean;
import com.ralbevia.driver.model.bean.CommentInBean;
import com.ralbevia.driver.model.bean.CommentOutBean;
import com.ralbevia.driver.model.bean.ConsignorCancelFocusInBean;
import com.ralbevia.driver.model.bean.ConsignorCancelFocusOutBean;
import com.ralbevia.driver.model.bean.ConsignorFeedbackInBean;
import com.ralbevia.driver.model.bean.ConsignorFeedbackOutBean;
import com.ralbevia.driver.model.bean.ConsignorLoginInBean;
import com.ralbevia.driver.model.bean.ConsignorLoginOutBean;
import com.ralbevia.driver.model.bean.DeleteCargoInBean;
import com.ralbevia.driver.model.bean.DeleteCargoOutBean;
import com.ralbevia.driver.model.bean.DeleteDriverInBean;
import com.ralbevia.driver.model.bean.DeleteDriverOutBean;
import com.ralbevia.driver.model.bean.DeleteRouteInBean;
import com.ralbevia.driver.model.bean.DeleteRouteOutBean;
import com.ralbevia.driver.model.bean.DeleteTemplateInBean;
import com.ralbevia.driver.model.bean.DeleteTemplateOutBean;
import com.ralbevia.driver.model.bean.DeleteVehicleInBean;
import com.ralbevia.driver.model.bean.DeleteVehicleMaintainInBean;
import com.ralbevia.driver.model.bean.DeleteVehicleMaintainOutBean;
import com.ralbevia.driver.model.bean.DeleteVehicleOutBean;
import com.ralbevia.driver.model.bean.DriverCertificationInBean;
import com.ralbevia.driver.model.bean.DriverCertificationOutBean;
import com.ralbevia.driver.model.bean.DriverPoundInBean;
import com.ralbevia.driver.model.bean.DriverPoundOutBean;
import com.ralbevia.driver.model.bean.Driver_MyWaybillDetailInBean;
import com.ralbevia.driver.model.bean.Driver_MyWaybillDetailOutBean;
import com.ralbevia.driver.model.bean.Driver_MyWaybillListInBean;
import com.ralbevia.driver.model.bean.Driver_MyWaybillListOutBean;
import com.ralbevia.driver.model.bean.DropOutFromMotorcadeInBean;
import com.ralbevia.driver.model.bean.DropOutFromMotorcadeOutBean;
import com.ralbevia.driver.model.bean.FocusCarrierInBean;
import com.ralbevia.driver.model.bean.FocusCarrierOutBean;
import com.ralbevia.driver.model.bean.FocusConsignorInBean;
import com.ralbevia.driver.model.bean.FocusConsignorOutBean;
import com.ralbevia.driver.model.bean.GetCargoInBean;
import com.ralbevia.driver.model.bean.GetCargoOutBean;
import com.ralbevia.driver.model.bean.GetCargoTemplatesInBean;
import com.ralbevia.driver.model.bean.GetCargoTemplatesOutBean;
import com.ralbevia.driver.model.bean.GetCarrierBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetCarrierDriverBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetConsignorBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetDriverByIdenttityNoInBean;
import com.ralbevia.driver.model.bean.GetDriverByIdenttityNoOutBean;
import com.ralbevia.driver.model.bean.GetDriverInBean;
import com.ralbevia.driver.model.bean.GetDriverOutBean;
import com.ralbevia.driver.model.bean.GetVehicleByPlateNoInBean;
import com.ralbevia.driver.model.bean.GetVehicleByPlateNoOutBean;
import com.ralbevia.driver.model.bean.GetVehicleInBean;
import com.ralbevia.driver.model.bean.GetVehicleOutBean;
import com.ralbevia.driver.model.bean.GrabOrderAgainInBean;
import com.ralbevia.driver.model.bean.GrabOrderAgainOutBean;
import com.ralbevia.driver.model.bean.GrabOrderInBean;
import com.ralbevia.driver.model.bean.GrabOrderOutBean;
import com.ralbevia.driver.model.bean.JoinMotorcadeOutBean;
import com.ralbevia.driver.model.bean.MulImgOutBean;
import com.ralbevia.driver.model.bean.MyCargoListInBean;
import com.ralbevia.driver.model.bean.MyCargoListOutBean;
import com.ralbevia.driver.model.bean.OverInBean;
import com.ralbevia.driver.model.bean.OverOutBean;
import com.ralbevia.driver.model.bean.OwnerMainAdListOutBean;
import com.ralbevia.driver.model.bean.Owner_MyWaybillDetailInBean;
import com.ralbevia.driver.model.bean.Owner_MyWaybillDetailOutBean;
import com.ralbevia.driver.model.bean.Owner_MyWaybillListInBean;
import com.ralbevia.driver.model.bean.Owner_MyWaybillListOutBean;
import com.ralbevia.driver.model.bean.PayOrderInBean;
import com.ralbevia.driver.model.bean.PayOrderOutBean;
import com.ralbevia.driver.model.bean.PersonAuthInBean;
import com.ralbevia.driver.model.bean.PersonAuthOutBean;
import com.ralbevia.driver.model.bean.PositionInBean;
import com.ralbevia.driver.model.bean.PositionOutBean;
import com.ralbevia.driver.model.bean.PoundInBean;
import com.ralbevia.driver.model.bean.PoundOutBean;
import com.ralbevia.driver.model.bean.PublicCargoInBean;
import com.ralbevia.driver.model.bean.PublicCargoOutBean;
import com.ralbevia.driver.model.bean.QueryCarrierEnterpriseCertOutBean;
import com.ralbevia.driver.model.bean.QueryCarrierPersonalCertOutBean;
import com.ralbevia.driver.model.bean.QueryCarriersInBean;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean;
import com.ralbevia.driver.model.bean.QueryConsignorCargosInBean;
import com.ralbevia.driver.model.bean.QueryConsignorCargosOutBean;
import com.ralbevia.driver.model.bean.QueryConsignorPersonalCertOutBean;
import com.ralbevia.driver.model.bean.QueryConsignorsInBean;
import com.ralbevia.driver.model.bean.QueryConsignorsOutBean;
import com.ralbevia.driver.model.bean.QueryCustomNoticesInBean;
import com.ralbevia.driver.model.bean.QueryCustomNoticesOutBean;
import com.ralbevia.driver.model.bean.QueryDriverAndVehicleOutBean;
import com.ralbevia.driver.model.bean.QueryDriverCertificationOutBean;
import com.ralbevia.driver.model.bean.QueryDriversInBean;
import com.ralbevia.driver.model.bean.QueryDriversOfCarrierInBean;
import com.ralbevia.driver.model.bean.QueryDriversOfCarrierOutBean;
import com.ralbevia.driver.model.bean.QueryDriversOutBean;
import com.ralbevia.driver.model.bean.QueryFocusCarriersInBean;
import com.ralbevia.driver.model.bean.QueryFocusCarriersOutBean;
import com.ralbevia.driver.model.bean.QueryMotorcadesInBean;
import com.ralbevia.driver.model.bean.QueryMotorcadesOutBean;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsInBean;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.ralbevia.driver.model.bean.QueryOrdersInBean;
import com.ralbevia.driver.model.bean.QueryOrdersOutBean;
import com.ralbevia.driver.model.bean.QueryPublishedCargoListInBean;
import com.ralbevia.driver.model.bean.QueryPublishedCargoListOutBean;
import com.ralbevia.driver.model.bean.QueryRouteCargosInBean;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.ralbevia.driver.model.bean.QueryRoutesInBean;
import com.ralbevia.driver.model.bean.QueryRoutesOfCarrierInBean;
import com.ralbevia.driver.model.bean.QueryRoutesOfCarrierOutBean;
import com.ralbevia.driver.model.bean.QueryRoutesOutBean;
import com.ralbevia.driver.model.bean.QuerySolutionDetailInBean;
import com.ralbevia.driver.model.bean.QuerySolutionDetailOutBean;
import com.ralbevia.driver.model.bean.QuerySystemNoticesInBean;
import com.ralbevia.driver.model.bean.QuerySystemNoticesOutBean;
import com.ralbevia.driver.model.bean.QueryVehicleMaintainsInBean;
import com.ralbevia.driver.model.bean.QueryVehicleMaintainsOutBean;
import com.ralbevia.driver.model.bean.QueryVehiclesInBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierInBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierOutBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOutBean;
import com.ralbevia.driver.model.bean.RefreshCargoInBean;
import com.ralbevia.driver.model.bean.RefreshCargoOutBean;
import com.ralbevia.driver.model.bean.RepublishCargoInBean;
import com.ralbevia.driver.model.bean.RepublishCargoOutBean;
import com.ralbevia.driver.model.bean.SaveOrUpdateTemplateOutBean;
import com.ralbevia.driver.model.bean.SelectCarrierInBean;
import com.ralbevia.driver.model.bean.SelectCarrierOutBean;
import com.ralbevia.driver.model.bean.UpdateDriverInBean;
import com.ralbevia.driver.model.bean.UpdateDriverOutBean;
import com.ralbevia.driver.model.bean.UpdateVehicleInBean;
import com.ralbevia.driver.model.bean.UpdateVehicleMaintainInBean;
import com.ralbevia.driver.model.bean.UpdateVehicleMaintainOutBean;
import com.ralbevia.driver.model.bean.UpdateVehicleOutBean;
import com.ralbevia.driver.model.bean.UploadimgOutBean;
import com.ralbevia.driver.model.bean.carrierCancelFocusOutBean;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

/**
 * The main (freight) service, posted under /main/: logins, certification, cargo, carrier routes
 * and grabbing, car teams, waybills, pound records, comments and focus, messages, ads, and the two
 * uploads. A bean goes out as the AES-encrypted body; the two uploads are multipart/form-data
 * and are not encrypted.
 */
public interface RalbeviaService {

    /**
     * Drivers, vehicles and vehicle maintenance records each have add, update and delete routes,
     * while routes have only add and delete. Every one of these calls has its own request bean, so
     * a field added to one bean does not reach the others.
     */
    @POST("/main/addDriver")
    void addDriver(@Body AddDriverInBean in, Callback<AddDriverOutBean> callback);

    @POST("/main/addRoute")
    void addRoute(@Body AddRouteInBean in, Callback<AddRouteOutBean> callback);

    /**
     * addVehicle and updateVehicle send distinct beans, so the fields an edit carries are fixed by
     * UpdateVehicleInBean and not by the add bean.
     */
    @POST("/main/addVehicle")
    void addVehicle(@Body AddVehicleInBean in, Callback<AddVehicleOutBean> callback);

    /**
     * Maintenance records are read through two routes, queryVehicleMaintains and
     * queryNextVehicleMaintains, each with its own beans, apart from the add, update and delete
     * calls.
     */
    @POST("/main/addVehicleMaintain")
    void addVehicleMaintain(@Body AddVehicleMaintainInBean in,
            Callback<AddVehicleMaintainOutBean> callback);

    /**
     * cancelCargo, deleteCargo, refreshCargo and republishCargo each act on cargo through a bean
     * of their own, so a caller switching between them must fill a different type each time.
     */
    @POST("/main/cancelCargo")
    void cancelCargo(@Body CancelCargoInBean in, Callback<CancelCargoOutBean> callback);

    /**
     * The focus routes are focusCarrier, focusConsignor, carrierCancelFocus and
     * consignorCancelFocus, each with its own beans. This reply type starts with a lower-case
     * letter and is used as it stands.
     */
    @POST("/main/carrierCancelFocus")
    void carrierCancelFocus(@Body CarrierCancelFocusInBean in,
            Callback<carrierCancelFocusOutBean> callback);

    /**
     * The comment calls go in two directions with different types: this one has Carrier-named
     * beans, while consignorCommentCarrier uses the plain CommentInBean and CommentOutBean.
     */
    @POST("/main/carrierCommentConsignor")
    void carrierCommentConsignor(@Body CarrierCommentConsignorInBean in,
            Callback<CarrierCommentConsignorOutBean> callback);

    @POST("/main/carrierEnterpriseCertification")
    void carrierEnterpriseCertification(@Body CarrierEnterpriseCertificationInBean in,
            Callback<CarrierEnterpriseCertificationOutBean> callback);

    /**
     * Sends the same ConsignorFeedbackInBean and expects the same ConsignorFeedbackOutBean as
     * consignorFeedback; only the route differs between the two calls.
     */
    @POST("/main/carrierFeedback")
    void carrierFeedback(@Body ConsignorFeedbackInBean in,
            Callback<ConsignorFeedbackOutBean> callback);

    /**
     * carrierLogin and consignorLogin are separate routes with their own request and reply beans;
     * no overload or shared type joins them, so the caller picks the method by role.
     */
    @POST("/main/carrierLogin")
    void carrierLogin(@Body CarrierLoginInBean in, Callback<CarrierLoginOutBean> callback);

    @POST("/main/carrierPersonalCertification")
    void carrierPersonalCertification(@Body CarrierPersonalCertificationInBean in,
            Callback<CarrierPersonalCertificationOutBean> callback);

    /**
     * Takes no bean, so Retrofit posts the route with nothing from the caller; the same holds for
     * every other method here whose only parameter is the callback.
     */
    @POST("/main/carrierToDriver")
    void carrierToDriver(Callback<CarrierToDriverOutBean> callback);

    /**
     * confirmArrive, confirmReceipt and finishOrder all send OverInBean and parse OverOutBean, so
     * one filled bean can be posted to any of the three, and a field added for one is sent by all.
     */
    @POST("/main/confirmArrive")
    void confirmArrive(@Body OverInBean in, Callback<OverOutBean> callback);

    @POST("/main/confirmReceipt")
    void confirmReceipt(@Body OverInBean in, Callback<OverOutBean> callback);

    @POST("/main/consignorCancelFocus")
    void consignorCancelFocus(@Body ConsignorCancelFocusInBean in,
            Callback<ConsignorCancelFocusOutBean> callback);

    @POST("/main/consignorCommentCarrier")
    void consignorCommentCarrier(@Body CommentInBean in, Callback<CommentOutBean> callback);

    /**
     * Consignor certification is written with the ComAuthInBean and PersonAuthInBean beans, while
     * carrier and driver certification use beans named for their calls; the matching query...Cert
     * and queryDriverCertification reads take no bean.
     */
    @POST("/main/consignorEnterpriseCertification")
    void consignorEnterpriseCertification(@Body ComAuthInBean in,
            Callback<ComAuthOutBean> callback);

    @POST("/main/consignorFeedback")
    void consignorFeedback(@Body ConsignorFeedbackInBean in,
            Callback<ConsignorFeedbackOutBean> callback);

    @POST("/main/consignorLogin")
    void consignorLogin(@Body ConsignorLoginInBean in, Callback<ConsignorLoginOutBean> callback);

    @POST("/main/consignorPersonalCertification")
    void consignorPersonalCertification(@Body PersonAuthInBean in,
            Callback<PersonAuthOutBean> callback);

    /**
     * Removes cargo through its own DeleteCargoInBean; cancelCargo is a separate route with its
     * own bean.
     */
    @POST("/main/deleteCargo")
    void deleteCargo(@Body DeleteCargoInBean in, Callback<DeleteCargoOutBean> callback);

    @POST("/main/deleteDriver")
    void deleteDriver(@Body DeleteDriverInBean in, Callback<DeleteDriverOutBean> callback);

    @POST("/main/deleteRoute")
    void deleteRoute(@Body DeleteRouteInBean in, Callback<DeleteRouteOutBean> callback);

    @POST("/main/deleteTemplate")
    void deleteTemplate(@Body DeleteTemplateInBean in, Callback<DeleteTemplateOutBean> callback);

    @POST("/main/deleteVehicle")
    void deleteVehicle(@Body DeleteVehicleInBean in, Callback<DeleteVehicleOutBean> callback);

    @POST("/main/deleteVehicleMaintain")
    void deleteVehicleMaintain(@Body DeleteVehicleMaintainInBean in,
            Callback<DeleteVehicleMaintainOutBean> callback);

    @POST("/main/driverCertification")
    void driverCertification(@Body DriverCertificationInBean in,
            Callback<DriverCertificationOutBean> callback);

    /**
     * Takes no bean, so nothing in the body names a team; its reply is parsed as
     * JoinMotorcadeOutBean.
     */
    @POST("/main/dropOutFromMotorcade")
    void dropOutFromMotorcade(Callback<JoinMotorcadeOutBean> callback);

    @POST("/main/finishOrder")
    void finishOrder(@Body OverInBean in, Callback<OverOutBean> callback);

    @POST("/main/focusCarrier")
    void focusCarrier(@Body FocusCarrierInBean in, Callback<FocusCarrierOutBean> callback);

    @POST("/main/focusConsignor")
    void focusConsignor(@Body FocusConsignorInBean in, Callback<FocusConsignorOutBean> callback);

    @POST("/main/getCargo")
    void getCargo(@Body GetCargoInBean in, Callback<GetCargoOutBean> callback);

    /**
     * getCargoTemplates, saveOrUpdateTemplate and deleteTemplate make up the template calls; only
     * saveOrUpdateTemplate borrows a bean from another call.
     */
    @POST("/main/getCargoTemplates")
    void getCargoTemplates(@Body GetCargoTemplatesInBean in,
            Callback<GetCargoTemplatesOutBean> callback);

    /**
     * getCarrierBasicInfo, getCarrierDriverBasicInfo and getConsignorBasicInfo take no bean, so
     * each reply depends on nothing the caller puts in a body.
     */
    @POST("/main/getCarrierBasicInfo")
    void getCarrierBasicInfo(Callback<GetCarrierBasicInfoOutBean> callback);

    @POST("/main/getCarrierDriverBasicInfo")
    void getCarrierDriverBasicInfo(Callback<GetCarrierDriverBasicInfoOutBean> callback);

    @POST("/main/getConsignorBasicInfo")
    void getConsignorBasicInfo(Callback<GetConsignorBasicInfoOutBean> callback);

    /**
     * getDriver and getDriverByIdenttityNo reach different routes with different beans, and
     * getVehicle and getVehicleByPlateNo split the same way; the path is sent exactly as spelled.
     */
    @POST("/main/getDriver")
    void getDriver(@Body GetDriverInBean in, Callback<GetDriverOutBean> callback);

    @POST("/main/getDriverByIdenttityNo")
    void getDriverByIdenttityNo(@Body GetDriverByIdenttityNoInBean in,
            Callback<GetDriverByIdenttityNoOutBean> callback);

    @POST("/main/getVehicle")
    void getVehicle(@Body GetVehicleInBean in, Callback<GetVehicleOutBean> callback);

    @POST("/main/getVehicleByPlateNo")
    void getVehicleByPlateNo(@Body GetVehicleByPlateNoInBean in,
            Callback<GetVehicleByPlateNoOutBean> callback);

    /**
     * Waybill reads split by side: the Driver_ beans serve getWaybill and queryCarrierWaybills,
     * and the Owner_ beans serve queryWaybillsOfCargo and queryCargosWithWaybills.
     */
    @POST("/main/getWaybill")
    void getWaybill(@Body Driver_MyWaybillDetailInBean in,
            Callback<Driver_MyWaybillDetailOutBean> callback);

    /**
     * grabOrder and grabOrderAgain are separate routes, each with its own request and reply beans.
     */
    @POST("/main/grabOrder")
    void grabOrder(@Body GrabOrderInBean in, Callback<GrabOrderOutBean> callback);

    @POST("/main/grabOrderAgain")
    void grabOrderAgain(@Body GrabOrderAgainInBean in, Callback<GrabOrderAgainOutBean> callback);

    @POST("/main/joinMotorcade")
    void joinMotorcade(@Body DropOutFromMotorcadeInBean in,
            Callback<DropOutFromMotorcadeOutBean> callback);

    /**
     * Pays through its own PayOrderInBean, and the PayOrderOutBean given to the callback is the
     * only result this interface delivers for the payment.
     */
    @POST("/main/payOrder")
    void payOrder(@Body PayOrderInBean in, Callback<PayOrderOutBean> callback);

    /**
     * Shares PublicCargoInBean with saveOrUpdateTemplate, so a filled cargo bean can also be
     * posted as a template, and changing its fields changes both requests.
     */
    @POST("/main/publicCargo")
    void publicCargo(@Body PublicCargoInBean in, Callback<PublicCargoOutBean> callback);

    /**
     * Takes no bean and returns OwnerMainAdListOutBean; it is a separate route from the mall's
     * getAdList and has a different reply type.
     */
    @POST("/main/queryAdverts")
    void queryAdverts(Callback<OwnerMainAdListOutBean> callback);

    /**
     * queryAssigns and queryCarrierAssigns use separate routes and beans, so their replies are
     * parsed as different types.
     */
    @POST("/main/queryAssigns")
    void queryAssigns(@Body AssignsInBean in, Callback<AssignsOutBean> callback);

    /**
     * Sends QueryRouteCargosInBean and parses QueryRouteCargosOutBean, even though the route is
     * queryCargos; the bean names and the path do not match one to one.
     */
    @POST("/main/queryCargos")
    void queryCargos(@Body QueryRouteCargosInBean in, Callback<QueryRouteCargosOutBean> callback);

    @POST("/main/queryCargosWithWaybills")
    void queryCargosWithWaybills(@Body Owner_MyWaybillListInBean in,
            Callback<Owner_MyWaybillListOutBean> callback);

    @POST("/main/queryCarrierAssigns")
    void queryCarrierAssigns(@Body CarrierAssignsInBean in,
            Callback<CarrierAssignsOutBean> callback);

    /**
     * queryCarrierEnterpriseCert, queryCarrierPersonalCert, queryConsignorEnterpriseCert,
     * queryConsignorPersonalCert and queryDriverCertification all take no bean; the consignor
     * enterprise read replies with ComAuthInfoOutBean.
     */
    @POST("/main/queryCarrierEnterpriseCert")
    void queryCarrierEnterpriseCert(Callback<QueryCarrierEnterpriseCertOutBean> callback);

    @POST("/main/queryCarrierPersonalCert")
    void queryCarrierPersonalCert(Callback<QueryCarrierPersonalCertOutBean> callback);

    /**
     * queryCarriers and queryConsignors each have their own request and reply beans, so their
     * filter fields are set independently.
     */
    @POST("/main/queryCarriers")
    void queryCarriers(@Body QueryCarriersInBean in, Callback<QueryCarriersOutBean> callback);

    @POST("/main/queryCarrierWaybills")
    void queryCarrierWaybills(@Body Driver_MyWaybillListInBean in,
            Callback<Driver_MyWaybillListOutBean> callback);

    @POST("/main/queryConsignorCargos")
    void queryConsignorCargos(@Body QueryConsignorCargosInBean in,
            Callback<QueryConsignorCargosOutBean> callback);

    @POST("/main/queryConsignorEnterpriseCert")
    void queryConsignorEnterpriseCert(Callback<ComAuthInfoOutBean> callback);

    @POST("/main/queryConsignorPersonalCert")
    void queryConsignorPersonalCert(Callback<QueryConsignorPersonalCertOutBean> callback);

    @POST("/main/queryConsignors")
    void queryConsignors(@Body QueryConsignorsInBean in, Callback<QueryConsignorsOutBean> callback);

    /**
     * querySystemNotices and queryCustomNotices are separate routes with separate beans; a caller
     * that shows both kinds has to make two calls.
     */
    @POST("/main/queryCustomNotices")
    void queryCustomNotices(@Body QueryCustomNoticesInBean in,
            Callback<QueryCustomNoticesOutBean> callback);

    /**
     * Reads with DriverPoundInBean and DriverPoundOutBean, while writes go to updateDetailAppendix
     * with AppendixInBean, so the read and write shapes are separate types and a field added to
     * one is not carried by the other.
     */
    @POST("/main/queryDetailAppendix")
    void queryDetailAppendix(@Body DriverPoundInBean in, Callback<DriverPoundOutBean> callback);

    @POST("/main/queryDriverAndVehicle")
    void queryDriverAndVehicle(@Body QueryDriverAndVehicleInBean in,
            Callback<QueryDriverAndVehicleOutBean> callback);

    @POST("/main/queryDriverCertification")
    void queryDriverCertification(Callback<QueryDriverCertificationOutBean> callback);

    /**
     * queryDrivers, queryVehicles and queryRoutes each have an OfCarrier twin with its own route
     * and beans, so switching between the two means filling a different bean.
     */
    @POST("/main/queryDrivers")
    void queryDrivers(@Body QueryDriversInBean in, Callback<QueryDriversOutBean> callback);

    @POST("/main/queryDriversOfCarrier")
    void queryDriversOfCarrier(@Body QueryDriversOfCarrierInBean in,
            Callback<QueryDriversOfCarrierOutBean> callback);

    @POST("/main/queryFocusCarriers")
    void queryFocusCarriers(@Body QueryFocusCarriersInBean in,
            Callback<QueryFocusCarriersOutBean> callback);

    @POST("/main/queryMotorcades")
    void queryMotorcades(@Body QueryMotorcadesInBean in, Callback<QueryMotorcadesOutBean> callback);

    @POST("/main/queryMyCargoList")
    void queryMyCargoList(@Body MyCargoListInBean in, Callback<MyCargoListOutBean> callback);

    @POST("/main/queryNextVehicleMaintains")
    void queryNextVehicleMaintains(@Body QueryNextVehicleMaintainsInBean in,
            Callback<QueryNextVehicleMaintainsOutBean> callback);

    /**
     * Orders are read here with QueryOrdersInBean; the mall's orderList is a separate route on the
     * goods service.
     */
    @POST("/main/queryOrders")
    void queryOrders(@Body QueryOrdersInBean in, Callback<QueryOrdersOutBean> callback);

    @POST("/main/queryPublishedCargoList")
    void queryPublishedCargoList(@Body QueryPublishedCargoListInBean in,
            Callback<QueryPublishedCargoListOutBean> callback);

    @POST("/main/queryRoutes")
    void queryRoutes(@Body QueryRoutesInBean in, Callback<QueryRoutesOutBean> callback);

    @POST("/main/queryRoutesOfCarrier")
    void queryRoutesOfCarrier(@Body QueryRoutesOfCarrierInBean in,
            Callback<QueryRoutesOfCarrierOutBean> callback);

    @POST("/main/querySolutionDetail")
    void querySolutionDetail(@Body QuerySolutionDetailInBean in,
            Callback<QuerySolutionDetailOutBean> callback);

    @POST("/main/querySystemNotices")
    void querySystemNotices(@Body QuerySystemNoticesInBean in,
            Callback<QuerySystemNoticesOutBean> callback);

    @POST("/main/queryVehicleMaintains")
    void queryVehicleMaintains(@Body QueryVehicleMaintainsInBean in,
            Callback<QueryVehicleMaintainsOutBean> callback);

    /**
     * Sends PositionInBean to queryVehiclePositions; its reply type, PositionOutBean, is not tied
     * to the vehicle beans.
     */
    @POST("/main/queryVehiclePositions")
    void queryVehiclePositions(@Body PositionInBean in, Callback<PositionOutBean> callback);

    @POST("/main/queryVehicles")
    void queryVehicles(@Body QueryVehiclesInBean in, Callback<QueryVehiclesOutBean> callback);

    @POST("/main/queryVehiclesOfCarrier")
    void queryVehiclesOfCarrier(@Body QueryVehiclesOfCarrierInBean in,
            Callback<QueryVehiclesOfCarrierOutBean> callback);

    @POST("/main/queryWaybillsOfCargo")
    void queryWaybillsOfCargo(@Body Owner_MyWaybillDetailInBean in,
            Callback<Owner_MyWaybillDetailOutBean> callback);

    /**
     * Weighing records come from queryWeighingSingle with PoundInBean, while queryDetailAppendix
     * reads with the DriverPound beans.
     */
    @POST("/main/queryWeighingSingle")
    void queryWeighingSingle(@Body PoundInBean in, Callback<PoundOutBean> callback);

    /**
     * refreshCargo and republishCargo have separate routes and beans, so they are not two names
     * for one request.
     */
    @POST("/main/refreshCargo")
    void refreshCargo(@Body RefreshCargoInBean in, Callback<RefreshCargoOutBean> callback);

    @POST("/main/republishCargo")
    void republishCargo(@Body RepublishCargoInBean in, Callback<RepublishCargoOutBean> callback);

    @POST("/main/saveOrUpdateTemplate")
    void saveOrUpdateTemplate(@Body PublicCargoInBean in,
            Callback<SaveOrUpdateTemplateOutBean> callback);

    /**
     * Sends SelectCarrierInBean and hands the SelectCarrierOutBean reply to the callback.
     */
    @POST("/main/selectCarrier")
    void selectCarrier(@Body SelectCarrierInBean in, Callback<SelectCarrierOutBean> callback);

    @POST("/main/updateDetailAppendix")
    void updateDetailAppendix(@Body AppendixInBean in, Callback<AppendixOutBean> callback);

    @POST("/main/updateDriver")
    void updateDriver(@Body UpdateDriverInBean in, Callback<UpdateDriverOutBean> callback);

    @POST("/main/updateVehicle")
    void updateVehicle(@Body UpdateVehicleInBean in, Callback<UpdateVehicleOutBean> callback);

    @POST("/main/updateVehicleMaintain")
    void updateVehicleMaintain(@Body UpdateVehicleMaintainInBean in,
            Callback<UpdateVehicleMaintainOutBean> callback);

    @Multipart
    @POST("/main/uploadimg")
    void uploadimg(@Part("file") TypedFile file, Callback<UploadimgOutBean> callback);

    @POST("/main/uploadMulimg")
    void uploadMulimg(@Body MultipartTypedOutput in, Callback<MulImgOutBean> callback);
}
